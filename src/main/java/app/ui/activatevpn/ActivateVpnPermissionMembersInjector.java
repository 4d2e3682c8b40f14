package app.ui.activatevpn;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionViewModel;

import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.BaseFragmentMembersInjector;
import onboarding.BaseFragmentInjector;
import onboarding.ViewModelFragmentInjector;
import app.permissions.SetupPermissions;
import app.periodic.ServiceHelper;
import app.state.AppStateManager;
import vpn.VpnSetupManager;
import dagger.internal.Factory;

/**
 * Builds ActivateVpnPermissionFragment and fills eight of its fields, one from each supplier.
 */
public final class ActivateVpnPermissionMembersInjector implements Factory<ActivateVpnPermissionFragment> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjector;

  private final javax.inject.Provider<AppScreenNavigation> appScreenNavigation;

  private final javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation;

  private final javax.inject.Provider<SetupPermissions> setupPermissions;

  private final javax.inject.Provider<ServiceHelper> serviceHelper;

  private final javax.inject.Provider<AppStateManager> appStateManager;

  private final javax.inject.Provider<VpnSetupManager> vpnSetupManager;

  private final javax.inject.Provider<ActivateVpnPermissionViewModel> viewModel;

  public ActivateVpnPermissionMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjector,
      javax.inject.Provider<AppScreenNavigation> appScreenNavigation,
      javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation,
      javax.inject.Provider<SetupPermissions> setupPermissions, javax.inject.Provider<ServiceHelper> serviceHelper,
      javax.inject.Provider<AppStateManager> appStateManager, javax.inject.Provider<VpnSetupManager> vpnSetupManager,
      javax.inject.Provider<ActivateVpnPermissionViewModel> viewModel) {
    this.androidInjector = androidInjector;
    this.appScreenNavigation = appScreenNavigation;
    this.externalScreenNavigation = externalScreenNavigation;
    this.setupPermissions = setupPermissions;
    this.serviceHelper = serviceHelper;
    this.appStateManager = appStateManager;
    this.vpnSetupManager = vpnSetupManager;
    this.viewModel = viewModel;
  }

  public static ActivateVpnPermissionMembersInjector create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjector,
      javax.inject.Provider<AppScreenNavigation> appScreenNavigation,
      javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation,
      javax.inject.Provider<SetupPermissions> setupPermissions, javax.inject.Provider<ServiceHelper> serviceHelper,
      javax.inject.Provider<AppStateManager> appStateManager, javax.inject.Provider<VpnSetupManager> vpnSetupManager,
      javax.inject.Provider<ActivateVpnPermissionViewModel> viewModel) {
    return new ActivateVpnPermissionMembersInjector(androidInjector, appScreenNavigation, externalScreenNavigation, setupPermissions, serviceHelper, appStateManager, vpnSetupManager, viewModel);
  }

  @Override
  public ActivateVpnPermissionFragment get() {
    // Each get returns a new fragment and calls every supplier once. Fields are set only after
    // construction, so the fragment's constructor sees none of them.
    ActivateVpnPermissionFragment instance = newInstance();
    // DaggerFragment_MembersInjector.injectAndroidInjector runs first. The navigation,
    // permission-screen and view-model setters follow in that order, each writing one field
    // directly.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentMembersInjector.injectAppScreenNavigation(instance, appScreenNavigation.get());
    BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, externalScreenNavigation.get());
    BaseFragmentInjector.injectSetupPermissions(instance, setupPermissions.get());
    BaseFragmentInjector.injectServiceHelper(instance, serviceHelper.get());
    BaseFragmentInjector.injectAppStateManager(instance, appStateManager.get());
    BaseFragmentInjector.injectVpnSetupManager(instance, vpnSetupManager.get());
    ViewModelFragmentInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

  /**
   * Returns a fragment with every injected field still unset.
   */
  public static ActivateVpnPermissionFragment newInstance() {
    return new ActivateVpnPermissionFragment();
  }
}
