/*
 * Dagger factory for DeviceOptionsReporter. The static create wraps four providers in a factory.
 * Each get() call resolves every provider and hands the values to newInstance, which calls the
 * constructor. newInstance on its own builds a reporter from existing dependencies without any
 * providers.
 */
package com.zenroza.qustodioapp.reporter;

import javax.inject.Provider;

import app.api.auth.ZenrozaApiClient;
import app.permissions.SetupPermissions;
import storage.PreferencesStore;
import vpn.VpnSetupManager;

import dagger.internal.Factory;

public final class DeviceOptionsReporter_Factory implements Factory<DeviceOptionsReporter> {
  private final Provider<ZenrozaApiClient> apiClientProvider;

  private final Provider<VpnSetupManager> vpnSetupProvider;

  private final Provider<SetupPermissions> setupPermissionsProvider;

  private final Provider<PreferencesStore> sharedPreferencesRepositoryProvider;

  public DeviceOptionsReporter_Factory(Provider<ZenrozaApiClient> apiClientProvider,
      Provider<VpnSetupManager> vpnSetupProvider,
      Provider<SetupPermissions> setupPermissionsProvider,
      Provider<PreferencesStore> sharedPreferencesRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.vpnSetupProvider = vpnSetupProvider;
    this.setupPermissionsProvider = setupPermissionsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public DeviceOptionsReporter get() {
    // Each call builds a new DeviceOptionsReporter; whether dependencies are shared between
    // reporters depends on what the providers return.
    return newInstance(
        apiClientProvider.get(),
        vpnSetupProvider.get(),
        setupPermissionsProvider.get(),
        sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; both store the providers without calling them.
   */
  public static DeviceOptionsReporter_Factory create(Provider<ZenrozaApiClient> apiClientProvider,
      Provider<VpnSetupManager> vpnSetupProvider,
      Provider<SetupPermissions> setupPermissionsProvider,
      Provider<PreferencesStore> sharedPreferencesRepositoryProvider) {
    return new DeviceOptionsReporter_Factory(apiClientProvider, vpnSetupProvider, setupPermissionsProvider, sharedPreferencesRepositoryProvider);
  }

  public static DeviceOptionsReporter newInstance(ZenrozaApiClient apiClient,
      VpnSetupManager vpnSetup, SetupPermissions setupPermissions,
      PreferencesStore sharedPreferencesRepository) {
    // Parameters are passed in the constructor's order: API client, VPN setup, setup permissions,
    // then preferences store.
    return new DeviceOptionsReporter(apiClient, vpnSetup, setupPermissions, sharedPreferencesRepository);
  }
}
