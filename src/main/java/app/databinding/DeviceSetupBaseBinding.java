/*
 * Abstract binding for the device setup step that holds its title, input, container and
 * next-button views and a DeviceSetupViewModel field for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup.DeviceSetupViewModel;

public abstract class DeviceSetupBaseBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final CustomTextInputLayout inputLayout;
    public final CustomProgressButton nextButton;
    public final TextView titleView;
    /**
     * Left to subclasses: setViewModel is abstract, so how a new model is stored and whether it
     * triggers a rebind is decided by each concrete binding.
     */
    protected DeviceSetupViewModel mViewModel;

    protected DeviceSetupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView titleView, CustomTextInputLayout inputLayout, ConstraintLayout containerLayout,
          CustomProgressButton nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.inputLayout = inputLayout;
        this.containerLayout = containerLayout;
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(DeviceSetupViewModel viewModel);
}
