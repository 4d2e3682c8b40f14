/*
 * Abstract binding for a bottom-action layout that holds a button, a description text, a nested
 * ImageTextLayoutBinding and the ChromeExtensionViewModel that subclasses store through
 * setViewModel. The constructor only records the views it is given. The subclass decides which
 * inflated view fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.chromeextension.ChromeExtensionViewModel;

public abstract class BottomActionBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView bottomDescriptionText;
    /**
     * This is a binding of an included layout, not a view, so the subclass must register it as
     * contained.
     */
    public final ImageTextLayoutBinding imageTextLayout;
    protected ChromeExtensionViewModel viewModel;

    public abstract void setViewModel(ChromeExtensionViewModel chromeExtensionViewModel);

    protected BottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomDescriptionText2, Button actionButton2, ImageTextLayoutBinding imageTextLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDescriptionText = bottomDescriptionText2;
        this.actionButton = actionButton2;
        this.imageTextLayout = imageTextLayout2;
    }
}
