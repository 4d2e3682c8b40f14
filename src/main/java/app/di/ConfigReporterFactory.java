/*
 * Dagger factory that yields a PermissionSyncer by resolving five providers and handing their
 * values to AppModule.provideDeviceSetup. The static create only wraps the providers, and nothing
 * is resolved until get() runs. Each get() fetches every dependency afresh and delegates to the
 * static provideConfigReporter, so the module method runs once per get() and no result is kept
 * here. Field names do not follow their types: configProvider supplies SetupPermissions,
 * storeProvider a DeviceControl and dispatcherProvider a VpnSetupManager.
 */
package app.di;

import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.device.DeviceControl;
import app.permissions.PermissionSyncer;
import app.permissions.SetupPermissions;
import vpn.VpnSetupManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigReporterFactory implements Factory<PermissionSyncer> {
  private final AppModule module;

  private final Provider<SetupPermissions> configProvider;

  private final Provider<ConfigDeviceReporter> reporterProvider;

  private final Provider<DeviceControl> storeProvider;

  private final Provider<AppPreferences> utilsProvider;

  private final Provider<VpnSetupManager> dispatcherProvider;

  public ConfigReporterFactory(AppModule module, Provider<SetupPermissions> configProvider,
      Provider<ConfigDeviceReporter> reporterProvider, Provider<DeviceControl> storeProvider,
      Provider<AppPreferences> utilsProvider, Provider<VpnSetupManager> dispatcherProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.reporterProvider = reporterProvider;
    this.storeProvider = storeProvider;
    this.utilsProvider = utilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ConfigReporterFactory create(AppModule module,
      Provider<SetupPermissions> configProvider, Provider<ConfigDeviceReporter> reporterProvider,
      Provider<DeviceControl> storeProvider, Provider<AppPreferences> utilsProvider,
      Provider<VpnSetupManager> dispatcherProvider) {
    return new ConfigReporterFactory(module, configProvider, reporterProvider, storeProvider, utilsProvider, dispatcherProvider);
  }

  /**
   * Callable directly when the five arguments are already in hand. A null from provideDeviceSetup
   * makes Dagger's checkNotNullFromProvides throw NullPointerException rather than return null.
   */
  public static PermissionSyncer provideConfigReporter(AppModule module,
      SetupPermissions config, ConfigDeviceReporter reporter, DeviceControl store,
      AppPreferences utils, VpnSetupManager dispatcher) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceSetup(config, reporter, store, utils, dispatcher));
  }

  @Override
  public PermissionSyncer get() {
    return provideConfigReporter(module, configProvider.get(), reporterProvider.get(), storeProvider.get(), utilsProvider.get(), dispatcherProvider.get());
  }
}
