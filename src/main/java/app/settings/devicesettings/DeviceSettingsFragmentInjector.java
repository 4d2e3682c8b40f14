package app.settings.devicesettings;

import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsViewModel;

public final class DeviceSettingsFragmentInjector {

  /**
   * Assigns the view model field directly. An earlier value is replaced, and null is accepted.
   */
  public static void injectViewModel(DeviceSettingsFragment target, DeviceSettingsViewModel model) {
    target.viewModel = model;
  }

}
