/*
 * Abstract binding that holds one ImageTextButtonLayout as the public buttonLayout and keeps a
 * nullable ActivateVpnPermissionViewModel in a protected field. A concrete subclass passes in the
 * view it looked up, and implements setViewModel to decide how that field is filled and used.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionViewModel;

public abstract class BaseActivateVpnBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageTextButtonLayout buttonLayout;

    protected BaseActivateVpnBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ImageTextButtonLayout buttonLayout
    ) {
        // The base ViewDataBinding keeps root and reserves localFieldCount observable slots for
        // later LiveData registration.
        super(bindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
    }

    // variable viewModel
    @Nullable
    protected ActivateVpnPermissionViewModel viewModel;
    /**
     * Sets the variable.
     * @param viewModel variable to be set
     */
    public abstract void setViewModel(@Nullable ActivateVpnPermissionViewModel viewModel);

}
