/*
 * Dagger factory that builds a ConfigDeviceReporter from four providers. get() pulls a value from
 * each provider on every call and passes them to the static create. Other code can also call
 * create directly with dependencies it already has.
 */
package com.zenroza.qustodioapp.reporter;

import javax.inject.Provider;

import com.zenroza.qustodioapp.utils.AppPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import app.account.AccountRequests;
import app.device.DeviceControl;

public final class ConfigDeviceReporter_Factory implements Factory<ConfigDeviceReporter> {
  /**
   * Providers are stored here and resolved only inside get(), not at construction.
   */
  private Provider<AccountRequests> networkManagerProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<DeviceControl> serviceProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ConfigDeviceReporter_Factory(Provider<AccountRequests> networkManagerProvider,
      Provider<AppPreferences> preferencesProvider, Provider<DeviceControl> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConfigDeviceReporter get() {
      // Argument order must match the ConfigDeviceReporter constructor: network manager,
      // preferences, device control, then IO dispatcher.
      return create(networkManagerProvider.get(), preferencesProvider.get(), serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static ConfigDeviceReporter create(AccountRequests networkManager, AppPreferences preferences,
                                            DeviceControl service, CoroutineDispatcher ioDispatcher) {
      return new ConfigDeviceReporter(networkManager, preferences, service, ioDispatcher);
  }
}
