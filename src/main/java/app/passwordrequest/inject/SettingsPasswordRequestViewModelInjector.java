/*
 * Assigns a SettingsPasswordRequestViewModel to the fragment's viewModel field;
 * SettingsPasswordRequestActivityFactory calls it last when building the fragment.
 */
package app.passwordrequest.inject;

import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;

public final class SettingsPasswordRequestViewModelInjector {
  public static void injectViewModel(
      SettingsPasswordRequestFragment fragment, SettingsPasswordRequestViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
