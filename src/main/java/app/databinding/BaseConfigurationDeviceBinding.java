/*
 * Abstract binding that exposes seven views as public final fields, plus a nullable
 * ConfigurationDeviceViewModel: a close button, two custom card buttons, a state frame, a title, a
 * divider and a custom scroll view. A concrete subclass finds each view in the inflated layout and
 * hands them to the constructor in parameter order. setViewModel is left abstract, so the subclass
 * decides how model changes reach these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.parentssettings.configurationdevice.ConfigurationDeviceViewModel;

public abstract class BaseConfigurationDeviceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView viewActivityButton;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView configureDeviceButton;
    @NonNull
    public final android.widget.FrameLayout stateLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView settingsScroll;

    /**
     * Parameters are positional and both card buttons share the CustomButtonCardView type, so
     * swapping viewActivityButton and configureDeviceButton at a call site still compiles but
     * wires the wrong view.
     */
    protected BaseConfigurationDeviceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.Button closeButton
            , com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView viewActivityButton
            , com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView configureDeviceButton
            , android.widget.FrameLayout stateLayout
            , android.widget.TextView titleText
            , View divider
            , com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView settingsScroll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.viewActivityButton = viewActivityButton;
        this.configureDeviceButton = configureDeviceButton;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.settingsScroll = settingsScroll;
    }

    // variable viewModel
    @Nullable
    protected ConfigurationDeviceViewModel viewModel;
    /**
     * Sets the variable.
     * @param viewModel variable to be set
     */
    public abstract void setViewModel(@Nullable ConfigurationDeviceViewModel viewModel);

}
