/*
 * Abstract data-binding base for a layout whose one exposed view, an ImageTextButtonLayout, is
 * stored by the subclass constructor. Both static methods attach a binding to an existing view;
 * the one-argument form passes the default binding component on to the two-argument form.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ActivateRuntimePermissionsBinding2 extends ViewDataBinding {
    public final ImageTextButtonLayout imageTextButton;

    public static ActivateRuntimePermissionsBinding2 inflate(View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivateRuntimePermissionsBinding2 inflate(View view, Object bindingComponent) {
        // The binding that ViewDataBinding.bind returns for this layout id is cast to this type,
        // so the view must come from that layout.
        return (ActivateRuntimePermissionsBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.activate_runtime_permissions_from_settings_fragment);
    }

    protected ActivateRuntimePermissionsBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageTextButtonLayout imageTextButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTextButton = imageTextButton2;
    }
}
