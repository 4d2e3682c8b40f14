package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel;

/**
 * Base binding of the accessibility screen: one ImageTextButtonLayout and the view model whose live
 * state the subclass binds onto it.
 */
public abstract class ImageTextButtonBinding extends ViewDataBinding {

    public final ImageTextButtonLayout imageTextButton;

    protected ActivateAccessibilityViewModel viewModel;

    protected ImageTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextButtonLayout imageTextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTextButton = imageTextButton;
    }

    public abstract void setViewModel(@Nullable ActivateAccessibilityViewModel viewModel);
}
