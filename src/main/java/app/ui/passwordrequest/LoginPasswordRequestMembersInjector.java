package app.ui.passwordrequest;

import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;

import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.BaseFragmentMembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

/**
 * Builds PasswordRequestFragment and fills four of its fields; each get returns a new fragment.
 */
public final class LoginPasswordRequestMembersInjector implements Factory<PasswordRequestFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final javax.inject.Provider<AppScreenNavigation> appScreenNavigation;

  private final javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation;

  private final javax.inject.Provider<LoginPasswordRequestViewModel> viewModel;

  public LoginPasswordRequestMembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjector,
      javax.inject.Provider<AppScreenNavigation> appScreenNavigation,
      javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation,
      javax.inject.Provider<LoginPasswordRequestViewModel> viewModel) {
    this.androidInjector = androidInjector;
    this.appScreenNavigation = appScreenNavigation;
    this.externalScreenNavigation = externalScreenNavigation;
    this.viewModel = viewModel;
  }

  public static LoginPasswordRequestMembersInjector create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjector, javax.inject.Provider<AppScreenNavigation> appScreenNavigation,
      javax.inject.Provider<ExternalScreenNavigation> externalScreenNavigation,
      javax.inject.Provider<LoginPasswordRequestViewModel> viewModel) {
    return new LoginPasswordRequestMembersInjector(androidInjector, appScreenNavigation, externalScreenNavigation, viewModel);
  }

  @Override
  public PasswordRequestFragment get() {
    // Fields are set only after construction, so the fragment's constructor sees none of them.
    // DaggerFragment_MembersInjector.injectAndroidInjector runs before the other setters.
    PasswordRequestFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentMembersInjector.injectAppScreenNavigation(instance, appScreenNavigation.get());
    BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, externalScreenNavigation.get());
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
