package com.zenroza.qustodioapp.reporter;

import be.a_2;

import app.api.auth.ZenrozaApiClient;
import app.permissions.SetupPermissions;
import storage.PreferencesStore;
import vpn.VpnSetupManager;

import yd.d_2;

public final class DeviceOptionsReporter_Factory implements d_2<DeviceOptionsReporter> {
  private final a_2<ZenrozaApiClient> apiClientProvider;

  private final a_2<VpnSetupManager> vpnSetupProvider;

  private final a_2<SetupPermissions> setupPermissionsProvider;

  private final a_2<PreferencesStore> sharedPreferencesRepositoryProvider;

  public DeviceOptionsReporter_Factory(a_2<ZenrozaApiClient> apiClientProvider,
      a_2<VpnSetupManager> vpnSetupProvider,
      a_2<SetupPermissions> setupPermissionsProvider,
      a_2<PreferencesStore> sharedPreferencesRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.vpnSetupProvider = vpnSetupProvider;
    this.setupPermissionsProvider = setupPermissionsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public DeviceOptionsReporter get() {
    // Builds a new reporter on every call, resolving each provider at that moment.
    return newInstance(
        apiClientProvider.get(),
        vpnSetupProvider.get(),
        setupPermissionsProvider.get(),
        sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It only wraps the providers and resolves
   * nothing yet.
   */
  public static DeviceOptionsReporter_Factory create(a_2<ZenrozaApiClient> apiClientProvider,
      a_2<VpnSetupManager> vpnSetupProvider,
      a_2<SetupPermissions> setupPermissionsProvider,
      a_2<PreferencesStore> sharedPreferencesRepositoryProvider) {
    return new DeviceOptionsReporter_Factory(apiClientProvider, vpnSetupProvider, setupPermissionsProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Builds a reporter directly from already resolved dependencies, so no providers are needed.
   */
  public static DeviceOptionsReporter newInstance(ZenrozaApiClient apiClient,
      VpnSetupManager vpnSetup, SetupPermissions setupPermissions,
      PreferencesStore sharedPreferencesRepository) {
    return new DeviceOptionsReporter(apiClient, vpnSetup, setupPermissions, sharedPreferencesRepository);
  }
}
