/*
 * Abstract binding with one ImageTextButtonLayout, exposed as a public final field. The
 * constructor sets it once, after ViewDataBinding receives the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ImageTextButtonFragmentBinding extends ViewDataBinding {

    public final ImageTextButtonLayout imageTextButton;

    protected ImageTextButtonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextButtonLayout imageTextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTextButton = imageTextButton;
    }
}
