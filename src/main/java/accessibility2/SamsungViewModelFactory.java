package accessibility2;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungViewModel;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;
import app.state.AppStateManager;
import onboarding.OnboardingStateInjector;
import te.f0_2;

/**
 * Builds the Samsung accessibility view model. Only the dispatcher goes through the constructor,
 * and the other dependencies are set afterwards.
 */
public final class SamsungViewModelFactory implements yd.d_2<ActivateAccessibilitySamsungViewModel> {
  private final be.a_2<f0_2> coroutineDispatcher;

  private final be.a_2<DeviceControl> deviceControl;

  private final be.a_2<AnalyticsTracker> analyticsTracker;

  private final be.a_2<SetupPermissions> setupPermissions;

  private final be.a_2<AppStateManager> appStateManager;

  public SamsungViewModelFactory(be.a_2<f0_2> coroutineDispatcher,
      be.a_2<DeviceControl> deviceControl, be.a_2<AnalyticsTracker> analyticsTracker,
      be.a_2<SetupPermissions> setupPermissions, be.a_2<AppStateManager> appStateManager) {
    this.coroutineDispatcher = coroutineDispatcher;
    this.deviceControl = deviceControl;
    this.analyticsTracker = analyticsTracker;
    this.setupPermissions = setupPermissions;
    this.appStateManager = appStateManager;
  }

  /**
   * The injected fields stay unset until this method finishes, so the view model's constructor
   * cannot rely on them.
   */
  @Override
  public ActivateAccessibilitySamsungViewModel get() {
    ActivateAccessibilitySamsungViewModel instance = newViewModel(coroutineDispatcher.get());
    BaseViewModelMembersInjector.injectService(instance, deviceControl.get());
    BaseViewModelMembersInjector.injectTracker(instance, analyticsTracker.get());
    ActivatePermissionViewModelFields.injectSetupPermissions(instance, setupPermissions.get());
    OnboardingStateInjector.injectAppStateManager(instance, appStateManager.get());
    return instance;
  }

  public static SamsungViewModelFactory create(
      be.a_2<f0_2> coroutineDispatcher, be.a_2<DeviceControl> deviceControl,
      be.a_2<AnalyticsTracker> analyticsTracker, be.a_2<SetupPermissions> setupPermissions,
      be.a_2<AppStateManager> appStateManager) {
    return new SamsungViewModelFactory(coroutineDispatcher, deviceControl, analyticsTracker, setupPermissions, appStateManager);
  }

  /**
   * Static, so a view model can be built from a resolved dispatcher alone, with its other fields
   * left unset.
   */
  public static ActivateAccessibilitySamsungViewModel newViewModel(
      f0_2 coroutineDispatcher) {
    return new ActivateAccessibilitySamsungViewModel(coroutineDispatcher);
  }
}
