package app.settings.devicesettings;

import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsViewModel;

import app.account3.DeviceSettingsSync;

import dagger.internal.Factory;

public final class DeviceSettingsViewModelFactory implements Factory<DeviceSettingsViewModel> {
  /**
   * Builds a new DeviceSettingsViewModel from the given DeviceSettingsSync on every call. No
   * instance is kept.
   */
  public static DeviceSettingsViewModel create(DeviceSettingsSync deviceSettingsSync) {
    return new DeviceSettingsViewModel(deviceSettingsSync);
  }
}
