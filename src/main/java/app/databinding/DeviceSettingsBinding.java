/*
 * Abstract binding for a device settings screen. It exposes ten views as public final fields,
 * including two SwitchMaterial toggles, an action button, a divider and a CustomScrollView, plus a
 * protected DeviceSettingsViewModel that subclasses set through the abstract setViewModel. The
 * constructor stores each argument in the field of the same name, so the order in which a subclass
 * passes the views decides which view each field refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsViewModel;

public abstract class DeviceSettingsBinding extends ViewDataBinding {

    public final TextView descriptionText;
    public final SwitchMaterial enabledSwitch;
    public final TextView subtitleText;
    public final Button actionButton;
    public final TextView statusText;
    public final View divider;
    public final TextView labelText;
    public final SwitchMaterial lockSwitch;
    public final TextView footerText;
    public final CustomScrollView scrollView;
    /**
     * This is null unless a subclass assigns it; setViewModel is the only setter declared here.
     */
    protected DeviceSettingsViewModel viewModel;

    /**
     * enabledSwitch and lockSwitch share a type, as do the five TextViews, so swapping two of
     * these arguments compiles but binds the wrong view.
     */
    protected DeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, SwitchMaterial enabledSwitch, TextView subtitleText, Button actionButton, TextView statusText, View divider, TextView labelText, SwitchMaterial lockSwitch, TextView footerText, CustomScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.enabledSwitch = enabledSwitch;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.divider = divider;
        this.labelText = labelText;
        this.lockSwitch = lockSwitch;
        this.footerText = footerText;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(DeviceSettingsViewModel viewModel);
}
