package app.ui.activatevpn;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionViewModel;

import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import navigation.NavigationInjector;
import onboarding.ActivatePermissionFragmentInjector;
import onboarding.ActivateVpnPermissionFragmentInjector;
import app.permissions.SetupPermissions;
import periodic.ServiceHelper;
import app.state.AppStateManager;
import vpn.VpnSetupManager;
import yd.d_2;

/**
 * Builds ActivateVpnPermissionFragment and fills eight of its fields, one from each supplier.
 */
public final class ActivateVpnPermissionMembersInjector implements d_2<ActivateVpnPermissionFragment> {
  private final be.a_2<wd.c_2<Object>> androidInjector;

  private final be.a_2<AppScreenNavigation> appScreenNavigation;

  private final be.a_2<ExternalScreenNavigation> externalScreenNavigation;

  private final be.a_2<SetupPermissions> setupPermissions;

  private final be.a_2<ServiceHelper> serviceHelper;

  private final be.a_2<AppStateManager> appStateManager;

  private final be.a_2<VpnSetupManager> vpnSetupManager;

  private final be.a_2<ActivateVpnPermissionViewModel> viewModel;

  public ActivateVpnPermissionMembersInjector(be.a_2<wd.c_2<Object>> androidInjector,
      be.a_2<AppScreenNavigation> appScreenNavigation,
      be.a_2<ExternalScreenNavigation> externalScreenNavigation,
      be.a_2<SetupPermissions> setupPermissions, be.a_2<ServiceHelper> serviceHelper,
      be.a_2<AppStateManager> appStateManager, be.a_2<VpnSetupManager> vpnSetupManager,
      be.a_2<ActivateVpnPermissionViewModel> viewModel) {
    this.androidInjector = androidInjector;
    this.appScreenNavigation = appScreenNavigation;
    this.externalScreenNavigation = externalScreenNavigation;
    this.setupPermissions = setupPermissions;
    this.serviceHelper = serviceHelper;
    this.appStateManager = appStateManager;
    this.vpnSetupManager = vpnSetupManager;
    this.viewModel = viewModel;
  }

  public static ActivateVpnPermissionMembersInjector create(be.a_2<wd.c_2<Object>> androidInjector,
      be.a_2<AppScreenNavigation> appScreenNavigation,
      be.a_2<ExternalScreenNavigation> externalScreenNavigation,
      be.a_2<SetupPermissions> setupPermissions, be.a_2<ServiceHelper> serviceHelper,
      be.a_2<AppStateManager> appStateManager, be.a_2<VpnSetupManager> vpnSetupManager,
      be.a_2<ActivateVpnPermissionViewModel> viewModel) {
    return new ActivateVpnPermissionMembersInjector(androidInjector, appScreenNavigation, externalScreenNavigation, setupPermissions, serviceHelper, appStateManager, vpnSetupManager, viewModel);
  }

  @Override
  public ActivateVpnPermissionFragment get() {
    // Each get returns a new fragment and calls every supplier once. Fields are set only after
    // construction, so the fragment's constructor sees none of them.
    ActivateVpnPermissionFragment instance = newInstance();
    // xd.c_2.a runs first. The navigation, permission-screen and view-model setters follow in that
    // order, each writing one field directly.
    xd.c_2.a(instance, androidInjector.get());
    NavigationInjector.injectAppScreenNavigation(instance, appScreenNavigation.get());
    NavigationInjector.injectExternalScreenNavigation(instance, externalScreenNavigation.get());
    ActivatePermissionFragmentInjector.injectSetupPermissions(instance, setupPermissions.get());
    ActivatePermissionFragmentInjector.injectServiceHelper(instance, serviceHelper.get());
    ActivatePermissionFragmentInjector.injectAppStateManager(instance, appStateManager.get());
    ActivatePermissionFragmentInjector.injectVpnSetupManager(instance, vpnSetupManager.get());
    ActivateVpnPermissionFragmentInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

  /**
   * Returns a fragment with every injected field still unset.
   */
  public static ActivateVpnPermissionFragment newInstance() {
    return new ActivateVpnPermissionFragment();
  }
}
