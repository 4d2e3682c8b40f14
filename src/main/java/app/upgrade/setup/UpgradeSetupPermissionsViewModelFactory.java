/*
 * Builds UpgradeSetupPermissionsViewModel objects for Dagger using only field injection.
 * newInstance calls the no-argument constructor, and get() then reads four providers and sets
 * their values, two through BaseViewModelMembersInjector and two through
 * SetupPermissionsViewModelFields. Every get() call creates a new view model.
 */
package app.upgrade.setup;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.upgrade.UpgradeSetupPermissionsViewModel;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;
import app.upgrade.UpgradeManager;

public final class UpgradeSetupPermissionsViewModelFactory
    implements dagger.internal.Factory<UpgradeSetupPermissionsViewModel> {
  private final javax.inject.Provider<DeviceControl> appSettingsProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the UpgradeManager passed to SetupPermissionsViewModelFields.setUpgrade.
   */
  private final javax.inject.Provider<UpgradeManager> resourceProviderProvider;

  /**
   * Supplies the SetupPermissions passed to setSetupPermissions.
   */
  private final javax.inject.Provider<SetupPermissions> statusRepositoryProvider;

  public UpgradeSetupPermissionsViewModelFactory(
      javax.inject.Provider<DeviceControl> appSettingsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<UpgradeManager> resourceProviderProvider,
      javax.inject.Provider<SetupPermissions> statusRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public UpgradeSetupPermissionsViewModel get() {
    UpgradeSetupPermissionsViewModel instance = newInstance();
    // The base view model's DeviceControl and AnalyticsTracker are set first, then the two
    // upgrade-specific fields. Nothing is set during construction, so the constructor cannot use
    // any of the four.
    BaseViewModelMembersInjector.injectService(instance, appSettingsProvider.get());
    BaseViewModelMembersInjector.injectTracker(instance, analyticsProvider.get());
    SetupPermissionsViewModelFields.setUpgrade(instance, resourceProviderProvider.get());
    SetupPermissionsViewModelFields.setSetupPermissions(instance, statusRepositoryProvider.get());
    return instance;
  }

  public static UpgradeSetupPermissionsViewModelFactory create(
      javax.inject.Provider<DeviceControl> appSettingsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<UpgradeManager> resourceProviderProvider,
      javax.inject.Provider<SetupPermissions> statusRepositoryProvider) {
    return new UpgradeSetupPermissionsViewModelFactory(
        appSettingsProvider,
        analyticsProvider,
        resourceProviderProvider,
        statusRepositoryProvider);
  }

  /**
   * Returns a view model with none of its four dependencies set; callers other than get() receive
   * it in that state.
   */
  public static UpgradeSetupPermissionsViewModel newInstance() {
    return new UpgradeSetupPermissionsViewModel();
  }
}
