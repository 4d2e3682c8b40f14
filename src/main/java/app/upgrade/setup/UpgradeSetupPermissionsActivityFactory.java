/*
 * Builds UpgradeSetupPermissionsFragment objects for Dagger. newInstance calls the no-argument
 * constructor, and get() then reads eight providers and writes each value into the fragment
 * through three layers of member injectors: DaggerFragment's, BaseFragmentMembersInjector and the
 * onboarding BaseFragmentInjector. UpgradeSetupPermissionsInjector then sets the view model. Since
 * all fields are assigned after construction, none is available inside the fragment's constructor,
 * and every get() returns a new fragment.
 */
package app.upgrade.setup;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.upgrade.UpgradeSetupPermissionsViewModel;

import app.permissions.SetupPermissions;
import app.periodic.ServiceHelper;
import app.state.AppStateManager;
import app.ui.AppScreenNavigation;
import app.ui.BaseFragmentMembersInjector;
import app.ui.ExternalScreenNavigation;
import onboarding.BaseFragmentInjector;
import vpn.VpnSetupManager;

public final class UpgradeSetupPermissionsActivityFactory
    implements dagger.internal.Factory<UpgradeSetupPermissionsFragment> {
  /**
   * Supplies the DispatchingAndroidInjector handed to DaggerFragment_MembersInjector.
   */
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<AppScreenNavigation> analyticsProvider;

  /**
   * Supplies the ExternalScreenNavigation set through BaseFragmentMembersInjector.
   */
  private final javax.inject.Provider<ExternalScreenNavigation> permissionCheckerProvider;

  /**
   * Supplies the SetupPermissions set through BaseFragmentInjector.injectSetupPermissions.
   */
  private final javax.inject.Provider<SetupPermissions> statusRepositoryProvider;

  private final javax.inject.Provider<ServiceHelper> preferencesProvider;

  /**
   * Supplies the AppStateManager set through injectAppStateManager.
   */
  private final javax.inject.Provider<AppStateManager> clockProvider;

  /**
   * Supplies the VpnSetupManager set through injectVpnSetupManager, the last field set before the
   * view model.
   */
  private final javax.inject.Provider<VpnSetupManager> loggerProvider;

  private final javax.inject.Provider<UpgradeSetupPermissionsViewModel> viewModelProvider;

  public UpgradeSetupPermissionsActivityFactory(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<AppScreenNavigation> analyticsProvider,
      javax.inject.Provider<ExternalScreenNavigation> permissionCheckerProvider,
      javax.inject.Provider<SetupPermissions> statusRepositoryProvider,
      javax.inject.Provider<ServiceHelper> preferencesProvider,
      javax.inject.Provider<AppStateManager> clockProvider,
      javax.inject.Provider<VpnSetupManager> loggerProvider,
      javax.inject.Provider<UpgradeSetupPermissionsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public UpgradeSetupPermissionsFragment get() {
    UpgradeSetupPermissionsFragment instance = newInstance();
    // Injection runs from the most general type to the most specific: the DaggerFragment injector
    // first, then the two BaseFragmentMembersInjector navigation fields, then the four
    // BaseFragmentInjector fields, and the view model last.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentMembersInjector.injectAppScreenNavigation(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectExternalScreenNavigation(
        instance, permissionCheckerProvider.get());
    // These four calls set SetupPermissions, ServiceHelper, AppStateManager and VpnSetupManager,
    // in that order.
    BaseFragmentInjector.injectSetupPermissions(instance, statusRepositoryProvider.get());
    BaseFragmentInjector.injectServiceHelper(instance, preferencesProvider.get());
    BaseFragmentInjector.injectAppStateManager(instance, clockProvider.get());
    BaseFragmentInjector.injectVpnSetupManager(instance, loggerProvider.get());
    // The view model comes from its own provider, so whether the same instance is shared with
    // other fragments depends on that provider's binding.
    UpgradeSetupPermissionsInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static UpgradeSetupPermissionsActivityFactory create(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<AppScreenNavigation> analyticsProvider,
      javax.inject.Provider<ExternalScreenNavigation> permissionCheckerProvider,
      javax.inject.Provider<SetupPermissions> statusRepositoryProvider,
      javax.inject.Provider<ServiceHelper> preferencesProvider,
      javax.inject.Provider<AppStateManager> clockProvider,
      javax.inject.Provider<VpnSetupManager> loggerProvider,
      javax.inject.Provider<UpgradeSetupPermissionsViewModel> viewModelProvider) {
    return new UpgradeSetupPermissionsActivityFactory(
        androidInjectorProvider,
        analyticsProvider,
        permissionCheckerProvider,
        statusRepositoryProvider,
        preferencesProvider,
        clockProvider,
        loggerProvider,
        viewModelProvider);
  }

  /**
   * Builds a fragment with none of its fields injected; a caller using this directly gets it
   * without the eight dependencies that get() sets.
   */
  public static UpgradeSetupPermissionsFragment newInstance() {
    return new UpgradeSetupPermissionsFragment();
  }
}
