package app.ui.passwordrequest;

import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;

import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import navigation.NavigationInjector;
import wd.c_2;
import yd.d_2;

/**
 * Builds PasswordRequestFragment and fills four of its fields; each get returns a new fragment.
 */
public final class LoginPasswordRequestMembersInjector implements d_2<PasswordRequestFragment> {
  private final be.a_2<c_2<Object>> androidInjector;

  private final be.a_2<AppScreenNavigation> appScreenNavigation;

  private final be.a_2<ExternalScreenNavigation> externalScreenNavigation;

  private final be.a_2<LoginPasswordRequestViewModel> viewModel;

  public LoginPasswordRequestMembersInjector(be.a_2<c_2<Object>> androidInjector,
      be.a_2<AppScreenNavigation> appScreenNavigation,
      be.a_2<ExternalScreenNavigation> externalScreenNavigation,
      be.a_2<LoginPasswordRequestViewModel> viewModel) {
    this.androidInjector = androidInjector;
    this.appScreenNavigation = appScreenNavigation;
    this.externalScreenNavigation = externalScreenNavigation;
    this.viewModel = viewModel;
  }

  public static LoginPasswordRequestMembersInjector create(
      be.a_2<c_2<Object>> androidInjector, be.a_2<AppScreenNavigation> appScreenNavigation,
      be.a_2<ExternalScreenNavigation> externalScreenNavigation,
      be.a_2<LoginPasswordRequestViewModel> viewModel) {
    return new LoginPasswordRequestMembersInjector(androidInjector, appScreenNavigation, externalScreenNavigation, viewModel);
  }

  @Override
  public PasswordRequestFragment get() {
    // Fields are set only after construction, so the fragment's constructor sees none of them.
    // xd.c_2.a runs before the other setters.
    PasswordRequestFragment instance = newInstance();
    xd.c_2.a(instance, androidInjector.get());
    NavigationInjector.injectAppScreenNavigation(instance, appScreenNavigation.get());
    NavigationInjector.injectExternalScreenNavigation(instance, externalScreenNavigation.get());
    LoginPasswordRequestFieldSetter.setViewModel(instance, viewModel.get());
    return instance;
  }

  /**
   * Returns a fragment with every injected field still unset.
   */
  public static PasswordRequestFragment newInstance() {
    return new PasswordRequestFragment();
  }
}
