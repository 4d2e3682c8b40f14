package app.ui.activatevpn;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionViewModel;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;
import vpn.VpnSetupManager;
import dagger.internal.Factory;

/**
 * Each get builds a new view model from four suppliers.
 */
public final class ActivateVpnPermissionViewModelFactory implements Factory<ActivateVpnPermissionViewModel> {
  private final javax.inject.Provider<VpnSetupManager> vpnSetupManager;

  private final javax.inject.Provider<DeviceControl> service;

  private final javax.inject.Provider<AnalyticsTracker> tracker;

  private final javax.inject.Provider<SetupPermissions> setupPermissions;

  public ActivateVpnPermissionViewModelFactory(javax.inject.Provider<VpnSetupManager> vpnSetupManager,
      javax.inject.Provider<DeviceControl> service, javax.inject.Provider<AnalyticsTracker> tracker,
      javax.inject.Provider<SetupPermissions> setupPermissions) {
    this.vpnSetupManager = vpnSetupManager;
    this.service = service;
    this.tracker = tracker;
    this.setupPermissions = setupPermissions;
  }

  public static ActivateVpnPermissionViewModelFactory create(
      javax.inject.Provider<VpnSetupManager> vpnSetupManager, javax.inject.Provider<DeviceControl> service,
      javax.inject.Provider<AnalyticsTracker> tracker, javax.inject.Provider<SetupPermissions> setupPermissions) {
    return new ActivateVpnPermissionViewModelFactory(vpnSetupManager, service, tracker, setupPermissions);
  }

  @Override
  public ActivateVpnPermissionViewModel get() {
    // Only vpnSetupManager goes through the constructor. service, tracker and setupPermissions are
    // set afterwards, so the constructor cannot use them.
    ActivateVpnPermissionViewModel instance = newInstance(vpnSetupManager.get());
    BaseViewModelMembersInjector.injectService(instance, service.get());
    BaseViewModelMembersInjector.injectTracker(instance, tracker.get());
    ActivatePermissionViewModelFields.injectSetupPermissions(instance, setupPermissions.get());
    return instance;
  }

  /**
   * Returns a view model whose service, tracker and setupPermissions are still unset.
   */
  public static ActivateVpnPermissionViewModel newInstance(VpnSetupManager vpnSetupManager) {
    return new ActivateVpnPermissionViewModel(vpnSetupManager);
  }
}
