package app.di;

import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.device.DeviceControl;
import app.permissions.PermissionSyncer;
import app.permissions.SetupPermissions;
import vpn.VpnSetupManager;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies a PermissionSyncer from the module's provideDeviceSetup, built from five providers.
 */
public final class ConfigReporterFactory implements d_2<PermissionSyncer> {
  private final AppModule module;

  private final a_2<SetupPermissions> configProvider;

  private final a_2<ConfigDeviceReporter> reporterProvider;

  private final a_2<DeviceControl> storeProvider;

  private final a_2<AppPreferences> utilsProvider;

  private final a_2<VpnSetupManager> dispatcherProvider;

  public ConfigReporterFactory(AppModule module, a_2<SetupPermissions> configProvider,
      a_2<ConfigDeviceReporter> reporterProvider, a_2<DeviceControl> storeProvider,
      a_2<AppPreferences> utilsProvider, a_2<VpnSetupManager> dispatcherProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.reporterProvider = reporterProvider;
    this.storeProvider = storeProvider;
    this.utilsProvider = utilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ConfigReporterFactory create(AppModule module,
      a_2<SetupPermissions> configProvider, a_2<ConfigDeviceReporter> reporterProvider,
      a_2<DeviceControl> storeProvider, a_2<AppPreferences> utilsProvider,
      a_2<VpnSetupManager> dispatcherProvider) {
    return new ConfigReporterFactory(module, configProvider, reporterProvider, storeProvider, utilsProvider, dispatcherProvider);
  }

  /**
   * Arguments go to provideDeviceSetup in the order config, reporter, store, utils, dispatcher.
   * Any change must match that method's parameters.
   */
  public static PermissionSyncer provideConfigReporter(AppModule module,
      SetupPermissions config, ConfigDeviceReporter reporter, DeviceControl store,
      AppPreferences utils, VpnSetupManager dispatcher) {
    return i_2.e(module.provideDeviceSetup(config, reporter, store, utils, dispatcher));
  }

  /**
   * Every call reads all five providers before the module is asked, so each provider is resolved
   * each time.
   */
  @Override
  public PermissionSyncer get() {
    return provideConfigReporter(module, configProvider.get(), reporterProvider.get(), storeProvider.get(), utilsProvider.get(), dispatcherProvider.get());
  }
}
