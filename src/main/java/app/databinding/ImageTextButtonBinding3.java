/*
 * Abstract binding that holds a single ImageTextButtonLayout as a public final field. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ImageTextButtonBinding3 extends ViewDataBinding {

    public final ImageTextButtonLayout imageTextButton;

    protected ImageTextButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageTextButtonLayout imageTextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTextButton = imageTextButton;
    }
}
