package app.ui.passwordrequest;

import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;

public final class LoginPasswordRequestSetters {
  /**
   * Overwrites fragmentProvider directly, so that field must stay visible from this package.
   */
  public static void injectFields(LoginPasswordRequestActivity instance, dagger.Lazy<PasswordRequestFragment> fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
