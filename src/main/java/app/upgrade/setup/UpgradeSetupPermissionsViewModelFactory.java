package app.upgrade.setup;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.upgrade.UpgradeSetupPermissionsViewModel;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;
import app.upgrade.UpgradeManager;

public final class UpgradeSetupPermissionsViewModelFactory
    implements yd.d_2<UpgradeSetupPermissionsViewModel> {
  /**
   * appSettingsProvider supplies DeviceControl and resourceProviderProvider supplies
   * UpgradeManager; the names do not match the types.
   */
  private final be.a_2<DeviceControl> appSettingsProvider;

  private final be.a_2<AnalyticsTracker> analyticsProvider;

  private final be.a_2<UpgradeManager> resourceProviderProvider;

  private final be.a_2<SetupPermissions> statusRepositoryProvider;

  public UpgradeSetupPermissionsViewModelFactory(
      be.a_2<DeviceControl> appSettingsProvider,
      be.a_2<AnalyticsTracker> analyticsProvider,
      be.a_2<UpgradeManager> resourceProviderProvider,
      be.a_2<SetupPermissions> statusRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public UpgradeSetupPermissionsViewModel get() {
    // The view model is built empty and then given four values in order: service and tracker from
    // the base injector, then the upgrade manager and setup permissions.
    UpgradeSetupPermissionsViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectService(instance, appSettingsProvider.get());
    BaseViewModelMembersInjector.injectTracker(instance, analyticsProvider.get());
    SetupPermissionsViewModelFields.injectUpgradeManager(instance, resourceProviderProvider.get());
    SetupPermissionsViewModelFields.injectSetupPermissions(instance, statusRepositoryProvider.get());
    return instance;
  }

  public static UpgradeSetupPermissionsViewModelFactory create(
      be.a_2<DeviceControl> appSettingsProvider,
      be.a_2<AnalyticsTracker> analyticsProvider,
      be.a_2<UpgradeManager> resourceProviderProvider,
      be.a_2<SetupPermissions> statusRepositoryProvider) {
    return new UpgradeSetupPermissionsViewModelFactory(
        appSettingsProvider,
        analyticsProvider,
        resourceProviderProvider,
        statusRepositoryProvider);
  }

  /**
   * The instance returned here has none of the four fields set; use get() to obtain a populated
   * one.
   */
  public static UpgradeSetupPermissionsViewModel newInstance() {
    return new UpgradeSetupPermissionsViewModel();
  }
}
