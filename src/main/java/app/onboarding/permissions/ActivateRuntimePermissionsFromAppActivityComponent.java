package app.onboarding.permissions;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector that sets members on ActivateRuntimePermissionsFromAppFragment.
 */
public interface ActivateRuntimePermissionsFromAppActivityComponent extends AndroidInjector<ActivateRuntimePermissionsFromAppFragment> {
  /**
   * Factory that dagger-android uses to create this injector.
   */
  interface Factory extends AndroidInjector.Factory<ActivateRuntimePermissionsFromAppFragment> { }
}
