package app.ui.passwordrequest;

import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;

public final class LoginPasswordRequestFieldSetter {
  public static void setViewModel(PasswordRequestFragment instance,
      LoginPasswordRequestViewModel viewModel) {
    // Direct field write, so viewModel must stay visible from this package.
    instance.viewModel = viewModel;
  }
}
