/*
 * Abstract binding that exposes one ImageTextButtonLayout view, set once by the subclass
 * constructor; it declares no view model and no bind helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ImageTextButtonLayoutBaseBinding extends ViewDataBinding {
    public final ImageTextButtonLayout imageTextButton;

    protected ImageTextButtonLayoutBaseBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ImageTextButtonLayout imageTextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTextButton = imageTextButton;
    }
}
