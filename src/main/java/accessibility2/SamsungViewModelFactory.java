/*
 * Produces the Samsung accessibility-activation view model. get() passes the coroutine dispatcher
 * to the constructor, then sets the device control, analytics tracker, setup permissions and app
 * state manager through setters belonging to the view model's parent layers. create builds the
 * factory from providers, and newViewModel covers only the constructor step.
 */
package accessibility2;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungViewModel;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;
import app.state.AppStateManager;
import onboarding.OnboardingStateInjector;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SamsungViewModelFactory implements dagger.internal.Factory<ActivateAccessibilitySamsungViewModel> {
  private final javax.inject.Provider<CoroutineDispatcher> coroutineDispatcher;

  private final javax.inject.Provider<DeviceControl> deviceControl;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTracker;

  private final javax.inject.Provider<SetupPermissions> setupPermissions;

  private final javax.inject.Provider<AppStateManager> appStateManager;

  public SamsungViewModelFactory(javax.inject.Provider<CoroutineDispatcher> coroutineDispatcher,
      javax.inject.Provider<DeviceControl> deviceControl, javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<SetupPermissions> setupPermissions, javax.inject.Provider<AppStateManager> appStateManager) {
    this.coroutineDispatcher = coroutineDispatcher;
    this.deviceControl = deviceControl;
    this.analyticsTracker = analyticsTracker;
    this.setupPermissions = setupPermissions;
    this.appStateManager = appStateManager;
  }

  @Override
  public ActivateAccessibilitySamsungViewModel get() {
    // Only the dispatcher is a constructor argument. The other four dependencies are written after
    // construction, so they are still unset while the view model's constructor runs.
    ActivateAccessibilitySamsungViewModel instance = newViewModel(coroutineDispatcher.get());
    // Device control is stored through the base view model's service setter.
    BaseViewModelMembersInjector.injectService(instance, deviceControl.get());
    BaseViewModelMembersInjector.injectTracker(instance, analyticsTracker.get());
    ActivatePermissionViewModelFields.injectSetupPermissions(instance, setupPermissions.get());
    // The app state manager goes through the onboarding layer's setter, not the permission
    // layer's.
    OnboardingStateInjector.injectAppStateManager(instance, appStateManager.get());
    return instance;
  }

  public static SamsungViewModelFactory create(
      javax.inject.Provider<CoroutineDispatcher> coroutineDispatcher, javax.inject.Provider<DeviceControl> deviceControl,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker, javax.inject.Provider<SetupPermissions> setupPermissions,
      javax.inject.Provider<AppStateManager> appStateManager) {
    return new SamsungViewModelFactory(coroutineDispatcher, deviceControl, analyticsTracker, setupPermissions, appStateManager);
  }

  /**
   * Calling this alone yields a view model whose injected fields are still unset. get() is the
   * path that fills them.
   */
  public static ActivateAccessibilitySamsungViewModel newViewModel(
      CoroutineDispatcher coroutineDispatcher) {
    return new ActivateAccessibilitySamsungViewModel(coroutineDispatcher);
  }
}
