package app.ui.activatevpn;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionViewModel;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;
import vpn.VpnSetupManager;
import yd.d_2;

/**
 * Each get builds a new view model from four suppliers.
 */
public final class ActivateVpnPermissionViewModelFactory implements d_2<ActivateVpnPermissionViewModel> {
  private final be.a_2<VpnSetupManager> vpnSetupManager;

  private final be.a_2<DeviceControl> service;

  private final be.a_2<AnalyticsTracker> tracker;

  private final be.a_2<SetupPermissions> setupPermissions;

  public ActivateVpnPermissionViewModelFactory(be.a_2<VpnSetupManager> vpnSetupManager,
      be.a_2<DeviceControl> service, be.a_2<AnalyticsTracker> tracker,
      be.a_2<SetupPermissions> setupPermissions) {
    this.vpnSetupManager = vpnSetupManager;
    this.service = service;
    this.tracker = tracker;
    this.setupPermissions = setupPermissions;
  }

  public static ActivateVpnPermissionViewModelFactory create(
      be.a_2<VpnSetupManager> vpnSetupManager, be.a_2<DeviceControl> service,
      be.a_2<AnalyticsTracker> tracker, be.a_2<SetupPermissions> setupPermissions) {
    return new ActivateVpnPermissionViewModelFactory(vpnSetupManager, service, tracker, setupPermissions);
  }

  @Override
  public ActivateVpnPermissionViewModel get() {
    // Only vpnSetupManager goes through the constructor. service, tracker and setupPermissions are
    // set afterwards, so the constructor cannot use them.
    ActivateVpnPermissionViewModel instance = newInstance(vpnSetupManager.get());
    BaseViewModelMembersInjector.injectService(instance, service.get());
    BaseViewModelMembersInjector.injectTracker(instance, tracker.get());
    ActivatePermissionViewModelFields.setSetupPermissions(instance, setupPermissions.get());
    return instance;
  }

  /**
   * Returns a view model whose service, tracker and setupPermissions are still unset.
   */
  public static ActivateVpnPermissionViewModel newInstance(VpnSetupManager vpnSetupManager) {
    return new ActivateVpnPermissionViewModel(vpnSetupManager);
  }
}
