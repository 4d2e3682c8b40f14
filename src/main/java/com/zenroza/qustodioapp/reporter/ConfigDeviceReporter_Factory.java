package com.zenroza.qustodioapp.reporter;

import be.a_2;

import com.zenroza.qustodioapp.utils.AppSettings;

import te.f0_2;

import yd.d_2;

import app.account.AccountRequests;
import app.device.DeviceControl;

public final class ConfigDeviceReporter_Factory implements d_2<ConfigDeviceReporter> {
  private a_2<AccountRequests> networkManagerProvider;

  private a_2<AppSettings> preferencesProvider;

  private a_2<DeviceControl> serviceProvider;

  private a_2<f0_2> ioDispatcherProvider;

  @Override
  public ConfigDeviceReporter get() {
      // Each get resolves all four providers again and builds a new reporter, so nothing is
      // cached.
      return create(networkManagerProvider.get(), preferencesProvider.get(), serviceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * The argument order must match the reporter constructor.
   */
  public static ConfigDeviceReporter create(AccountRequests networkManager, AppSettings preferences,
                                            DeviceControl service, f0_2 ioDispatcher) {
      return new ConfigDeviceReporter(networkManager, preferences, service, ioDispatcher);
  }
}
