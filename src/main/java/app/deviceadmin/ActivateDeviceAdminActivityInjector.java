/*
 * Static setter that stores the given view model in an ActivateDeviceAdminActivity's viewModel
 * field, with no checks.
 */
package app.deviceadmin;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminViewModel;

public final class ActivateDeviceAdminActivityInjector {
  public static void injectViewModel(ActivateDeviceAdminActivity instance,
      ActivateDeviceAdminViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
