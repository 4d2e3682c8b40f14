package app.onboarding.permissions;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppViewModel;

import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.BaseFragmentMembersInjector;

import app.permissions.SetupPermissions;

import app.periodic.ServiceHelper;

import app.state.AppStateManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import onboarding.BaseFragmentInjector;
import onboarding.ViewModelFragmentInjector;

import vpn.VpnSetupManager;

/**
 * Produces ActivateRuntimePermissionsFromAppFragment instances. Each get() returns a new fragment
 * with all members injected.
 */
public final class ActivateRuntimePermissionsFromAppActivityFactory implements Factory<ActivateRuntimePermissionsFromAppFragment> {
  /**
   * Each provider feeds the injection call for its own generic type. The field names do not
   * describe that type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> viewModelInjectorProvider;

  private final Provider<AppScreenNavigation> preferencesProvider;

  private final Provider<ExternalScreenNavigation> mainInjectorProvider;

  private final Provider<SetupPermissions> permissionsProvider;

  private final Provider<ServiceHelper> navigatorProvider;

  private final Provider<AppStateManager> analyticsProvider;

  private final Provider<VpnSetupManager> resultsProvider;

  private final Provider<ActivateRuntimePermissionsFromAppViewModel> viewModelProvider;

  public ActivateRuntimePermissionsFromAppActivityFactory(
      Provider<DispatchingAndroidInjector<Object>> viewModelInjectorProvider,
      Provider<AppScreenNavigation> preferencesProvider,
      Provider<ExternalScreenNavigation> mainInjectorProvider,
      Provider<SetupPermissions> permissionsProvider,
      Provider<ServiceHelper> navigatorProvider, Provider<AppStateManager> analyticsProvider,
      Provider<VpnSetupManager> resultsProvider,
      Provider<ActivateRuntimePermissionsFromAppViewModel> viewModelProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mainInjectorProvider = mainInjectorProvider;
    this.permissionsProvider = permissionsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.resultsProvider = resultsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivateRuntimePermissionsFromAppFragment get() {
    // The fragment is built with no arguments and then filled by the field injection calls below.
    // Every provider is called once per get().
    ActivateRuntimePermissionsFromAppFragment instance = newInstance();
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, viewModelInjectorProvider.get());
    BaseFragmentMembersInjector.injectAppScreenNavigation(instance, preferencesProvider.get());
    BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, mainInjectorProvider.get());
    BaseFragmentInjector.injectSetupPermissions(instance, permissionsProvider.get());
    BaseFragmentInjector.injectServiceHelper(instance, navigatorProvider.get());
    BaseFragmentInjector.injectAppStateManager(instance, analyticsProvider.get());
    BaseFragmentInjector.injectVpnSetupManager(instance, resultsProvider.get());
    ViewModelFragmentInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static ActivateRuntimePermissionsFromAppActivityFactory create(
      Provider<DispatchingAndroidInjector<Object>> viewModelInjectorProvider,
      Provider<AppScreenNavigation> preferencesProvider,
      Provider<ExternalScreenNavigation> mainInjectorProvider,
      Provider<SetupPermissions> permissionsProvider,
      Provider<ServiceHelper> navigatorProvider, Provider<AppStateManager> analyticsProvider,
      Provider<VpnSetupManager> resultsProvider,
      Provider<ActivateRuntimePermissionsFromAppViewModel> viewModelProvider) {
    return new ActivateRuntimePermissionsFromAppActivityFactory(viewModelInjectorProvider, preferencesProvider, mainInjectorProvider, permissionsProvider, navigatorProvider, analyticsProvider, resultsProvider, viewModelProvider);
  }

  /**
   * Creates a bare fragment. Its injected members stay unset until calls like those in get() are
   * made.
   */
  public static ActivateRuntimePermissionsFromAppFragment newInstance() {
    return new ActivateRuntimePermissionsFromAppFragment();
  }
}
