package app.onboarding.permissions;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppViewModel;

/**
 * Sets the view model on the activity during member injection.
 */
public final class ActivateRuntimePermissionsInjector {

  /**
   * Plain field assignment that overwrites any earlier value and does not check for null.
   */
  public static void injectModel(ActivateRuntimePermissionsFromAppActivity target, ActivateRuntimePermissionsFromAppViewModel model) {
    target.viewModel = model;
  }
}
