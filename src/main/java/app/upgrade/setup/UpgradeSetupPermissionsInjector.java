/*
 * Assigns an UpgradeSetupPermissionsViewModel to the fragment's viewModel field;
 * UpgradeSetupPermissionsActivityFactory calls it as the final injection step.
 */
package app.upgrade.setup;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.upgrade.UpgradeSetupPermissionsViewModel;

public final class UpgradeSetupPermissionsInjector {
  public static void injectViewModel(
      UpgradeSetupPermissionsFragment fragment, UpgradeSetupPermissionsViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
