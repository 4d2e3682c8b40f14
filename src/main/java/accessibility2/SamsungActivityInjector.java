/*
 * Builds the Samsung accessibility-activation fragment for Dagger. Each get() call creates a new
 * fragment with its no-argument constructor and then fills its fields from eight providers.
 * Injection runs in layers: the Dagger Android injector first, then the base fragment's navigation
 * helpers and setup services, and the view model last, so every field is set before the instance
 * is returned. The static create and createFragment helpers let a component build the factory or a
 * bare fragment without calling get().
 */
package accessibility2;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungViewModel;

import app.permissions.SetupPermissions;
import app.periodic.ServiceHelper;
import app.state.AppStateManager;
import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.BaseFragmentMembersInjector;
import vpn.VpnSetupManager;
import onboarding.BaseFragmentInjector;
import onboarding.ViewModelFragmentInjector;

public final class SamsungActivityInjector implements dagger.internal.Factory<ActivateAccessibilitySamsungFragment> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjector;

  private final javax.inject.Provider<AppScreenNavigation> appScreenNavigation;

  private final javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation;

  private final javax.inject.Provider<SetupPermissions> setupPermissions;

  private final javax.inject.Provider<ServiceHelper> serviceHelper;

  private final javax.inject.Provider<AppStateManager> appStateManager;

  private final javax.inject.Provider<VpnSetupManager> vpnSetupManager;

  private final javax.inject.Provider<ActivateAccessibilitySamsungViewModel> viewModel;

  /**
   * Stores the providers only. Nothing is resolved until get(), and each provider is asked again
   * on every later call.
   */
  public SamsungActivityInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjector,
      javax.inject.Provider<AppScreenNavigation> appScreenNavigation,
      javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation,
      javax.inject.Provider<SetupPermissions> setupPermissions, javax.inject.Provider<ServiceHelper> serviceHelper,
      javax.inject.Provider<AppStateManager> appStateManager, javax.inject.Provider<VpnSetupManager> vpnSetupManager,
      javax.inject.Provider<ActivateAccessibilitySamsungViewModel> viewModel) {
    this.androidInjector = androidInjector;
    this.appScreenNavigation = appScreenNavigation;
    this.externalScreenNavigation = externalScreenNavigation;
    this.setupPermissions = setupPermissions;
    this.serviceHelper = serviceHelper;
    this.appStateManager = appStateManager;
    this.vpnSetupManager = vpnSetupManager;
    this.viewModel = viewModel;
  }

  @Override
  public ActivateAccessibilitySamsungFragment get() {
    // The fragment takes no constructor arguments, so all dependencies arrive through the setters
    // below. A fragment taken from createFragment alone has none of them set.
    ActivateAccessibilitySamsungFragment instance = createFragment();
    // Each provider's get() runs once per fragment here. Whether it returns a shared or a new
    // object depends on how that provider was bound.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentMembersInjector.injectAppScreenNavigation(instance, appScreenNavigation.get());
    BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, externalScreenNavigation.get());
    BaseFragmentInjector.injectSetupPermissions(instance, setupPermissions.get());
    BaseFragmentInjector.injectServiceHelper(instance, serviceHelper.get());
    BaseFragmentInjector.injectAppStateManager(instance, appStateManager.get());
    BaseFragmentInjector.injectVpnSetupManager(instance, vpnSetupManager.get());
    // The view model is set last, after all base-class fields.
    ViewModelFragmentInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

  public static SamsungActivityInjector create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjector,
      javax.inject.Provider<AppScreenNavigation> appScreenNavigation,
      javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation,
      javax.inject.Provider<SetupPermissions> setupPermissions, javax.inject.Provider<ServiceHelper> serviceHelper,
      javax.inject.Provider<AppStateManager> appStateManager, javax.inject.Provider<VpnSetupManager> vpnSetupManager,
      javax.inject.Provider<ActivateAccessibilitySamsungViewModel> viewModel) {
    return new SamsungActivityInjector(androidInjector, appScreenNavigation, externalScreenNavigation, setupPermissions, serviceHelper, appStateManager, vpnSetupManager, viewModel);
  }

  public static ActivateAccessibilitySamsungFragment createFragment() {
    return new ActivateAccessibilitySamsungFragment();
  }
}
