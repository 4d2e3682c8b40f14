package app.onboarding.permissions;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppViewModel;

import app.analytics.AnalyticsTracker;

import app.device.DeviceControl;

import app.permissions.SetupPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the view model. The constructor takes nothing, and each get() sets members on
 * a new instance by field injection.
 */
public final class ActivateRuntimePermissionsFromAppViewModelFactory implements Factory<ActivateRuntimePermissionsFromAppViewModel> {
  private final Provider<DeviceControl> repositoryProvider;

  private final Provider<AnalyticsTracker> preferencesProvider;

  private final Provider<SetupPermissions> permissionsProvider;

  public ActivateRuntimePermissionsFromAppViewModelFactory(
      Provider<DeviceControl> repositoryProvider, Provider<AnalyticsTracker> preferencesProvider,
      Provider<SetupPermissions> permissionsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public ActivateRuntimePermissionsFromAppViewModel get() {
    // The instance has unset members until the three injection calls below have run. Only the
    // value returned from get() is fully populated.
    ActivateRuntimePermissionsFromAppViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectService(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectTracker(instance, preferencesProvider.get());
    ActivatePermissionViewModelFields.injectSetupPermissions(instance, permissionsProvider.get());
    return instance;
  }

  public static ActivateRuntimePermissionsFromAppViewModelFactory create(
      Provider<DeviceControl> repositoryProvider, Provider<AnalyticsTracker> preferencesProvider,
      Provider<SetupPermissions> permissionsProvider) {
    return new ActivateRuntimePermissionsFromAppViewModelFactory(repositoryProvider, preferencesProvider, permissionsProvider);
  }

  /**
   * Returns a view model with no members injected.
   */
  public static ActivateRuntimePermissionsFromAppViewModel newInstance() {
    return new ActivateRuntimePermissionsFromAppViewModel();
  }
}
