package accessibility2;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungViewModel;

import app.permissions.SetupPermissions;
import app.periodic.ServiceHelper;
import app.state.AppStateManager;
import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.NavigationInjector;
import vpn.VpnSetupManager;
import onboarding.OnboardingMembersInjector;
import onboarding.OnboardingViewModelInjector;

/**
 * Creates an ActivateAccessibilitySamsungFragment and fills its members from eight dependency
 * holders.
 */
public final class SamsungActivityInjector implements yd.d_2<ActivateAccessibilitySamsungFragment> {
  private final be.a_2<wd.c_2<Object>> androidInjector;

  private final be.a_2<AppScreenNavigation> appScreenNavigation;

  private final be.a_2<ExternalScreenNavigation> externalScreenNavigation;

  private final be.a_2<SetupPermissions> setupPermissions;

  private final be.a_2<ServiceHelper> serviceHelper;

  private final be.a_2<AppStateManager> appStateManager;

  private final be.a_2<VpnSetupManager> vpnSetupManager;

  private final be.a_2<ActivateAccessibilitySamsungViewModel> viewModel;

  public SamsungActivityInjector(be.a_2<wd.c_2<Object>> androidInjector,
      be.a_2<AppScreenNavigation> appScreenNavigation,
      be.a_2<ExternalScreenNavigation> externalScreenNavigation,
      be.a_2<SetupPermissions> setupPermissions, be.a_2<ServiceHelper> serviceHelper,
      be.a_2<AppStateManager> appStateManager, be.a_2<VpnSetupManager> vpnSetupManager,
      be.a_2<ActivateAccessibilitySamsungViewModel> viewModel) {
    this.androidInjector = androidInjector;
    this.appScreenNavigation = appScreenNavigation;
    this.externalScreenNavigation = externalScreenNavigation;
    this.setupPermissions = setupPermissions;
    this.serviceHelper = serviceHelper;
    this.appStateManager = appStateManager;
    this.vpnSetupManager = vpnSetupManager;
    this.viewModel = viewModel;
  }

  /**
   * Each call returns a new fragment with every member set before it is returned, so callers never
   * receive a partly filled one. The view model is set last.
   */
  @Override
  public ActivateAccessibilitySamsungFragment get() {
    ActivateAccessibilitySamsungFragment instance = createFragment();
    xd.c_2.a(instance, androidInjector.get());
    NavigationInjector.injectAppScreenNavigation(instance, appScreenNavigation.get());
    NavigationInjector.injectExternalScreenNavigation(instance, externalScreenNavigation.get());
    OnboardingMembersInjector.injectSetupPermissions(instance, setupPermissions.get());
    OnboardingMembersInjector.injectServiceHelper(instance, serviceHelper.get());
    OnboardingMembersInjector.injectAppStateManager(instance, appStateManager.get());
    OnboardingMembersInjector.injectVpnSetupManager(instance, vpnSetupManager.get());
    OnboardingViewModelInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

  public static SamsungActivityInjector create(be.a_2<wd.c_2<Object>> androidInjector,
      be.a_2<AppScreenNavigation> appScreenNavigation,
      be.a_2<ExternalScreenNavigation> externalScreenNavigation,
      be.a_2<SetupPermissions> setupPermissions, be.a_2<ServiceHelper> serviceHelper,
      be.a_2<AppStateManager> appStateManager, be.a_2<VpnSetupManager> vpnSetupManager,
      be.a_2<ActivateAccessibilitySamsungViewModel> viewModel) {
    return new SamsungActivityInjector(androidInjector, appScreenNavigation, externalScreenNavigation, setupPermissions, serviceHelper, appStateManager, vpnSetupManager, viewModel);
  }

  /**
   * Uses the no-argument constructor; get() applies all dependencies afterwards.
   */
  public static ActivateAccessibilitySamsungFragment createFragment() {
    return new ActivateAccessibilitySamsungFragment();
  }
}
