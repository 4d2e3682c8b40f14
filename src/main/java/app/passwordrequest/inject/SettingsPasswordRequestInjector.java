/*
 * Static helpers that write dependencies straight into SettingsPasswordRequestActivity fields. The
 * fragment arrives wrapped in dagger.Lazy, so it is built on the first get() of that Lazy rather
 * than at injection time, and reused after that.
 */
package app.passwordrequest.inject;

import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;

public final class SettingsPasswordRequestInjector {
  public static void injectFragmentInjector(
      SettingsPasswordRequestActivity activity,
      dagger.Lazy<SettingsPasswordRequestFragment> fragment) {
    activity.settingsPasswordFragment = fragment;
  }

  public static void injectViewModel(
      SettingsPasswordRequestActivity activity, SettingsPasswordRequestViewModel viewModel) {
    activity.settingsPasswordViewModel = viewModel;
  }
}
