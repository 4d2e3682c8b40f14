package app.settings.devicesettings;

import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsViewModel;

import app.account3.DeviceSettingsSync;

public final class DeviceSettingsViewModelFactory {
  /**
   * Builds a new DeviceSettingsViewModel from the given DeviceSettingsSync on every call. No
   * instance is kept.
   */
  public static DeviceSettingsViewModel create(DeviceSettingsSync deviceSettingsSync) {
    return new DeviceSettingsViewModel(deviceSettingsSync);
  }
}
