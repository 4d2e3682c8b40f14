/*
 * Dagger factory that builds an ActivateDeviceAdminViewModel with its no-argument constructor and
 * then sets three fields through static setters. The DeviceControl goes to the service field, the
 * AnalyticsTracker goes to the tracker field, and SetupPermissions goes to its own field. Each
 * get() call asks every provider once, and create mirrors the constructor.
 */
package app.deviceadmin;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminViewModel;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;

public final class ActivateDeviceAdminViewModelFactory implements dagger.internal.Factory<ActivateDeviceAdminViewModel> {
  /**
   * The field names do not follow their types: repositoryProvider supplies the DeviceControl for
   * injectService, settingsProvider the tracker and analyticsProvider the SetupPermissions.
   */
  private final javax.inject.Provider<DeviceControl> repositoryProvider;

  private final javax.inject.Provider<AnalyticsTracker> settingsProvider;

  private final javax.inject.Provider<SetupPermissions> analyticsProvider;

  public ActivateDeviceAdminViewModelFactory(javax.inject.Provider<DeviceControl> repositoryProvider,
      javax.inject.Provider<AnalyticsTracker> settingsProvider,
      javax.inject.Provider<SetupPermissions> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ActivateDeviceAdminViewModel get() {
    // Fields are set only after construction, so the view model's constructor cannot rely on any
    // of them.
    ActivateDeviceAdminViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectService(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectTracker(instance, settingsProvider.get());
    ActivatePermissionViewModelFields.injectSetupPermissions(instance, analyticsProvider.get());
    return instance;
  }

  public static ActivateDeviceAdminViewModelFactory create(
      javax.inject.Provider<DeviceControl> repositoryProvider,
      javax.inject.Provider<AnalyticsTracker> settingsProvider,
      javax.inject.Provider<SetupPermissions> analyticsProvider) {
    return new ActivateDeviceAdminViewModelFactory(repositoryProvider, settingsProvider, analyticsProvider);
  }

  /**
   * Returns a view model with no fields set, because only get() fills them.
   */
  public static ActivateDeviceAdminViewModel newInstance() {
    return new ActivateDeviceAdminViewModel();
  }
}
