package app.passwordrequest.inject;

import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;

import app.ui.AppScreenNavigation;
import app.ui.BaseFragmentMembersInjector;
import app.ui.ExternalScreenNavigation;

public final class SettingsPasswordRequestActivityFactory
    implements yd.d_2<SettingsPasswordRequestFragment> {
  private final be.a_2<wd.c_2<Object>> dispatcherProvider;

  private final be.a_2<AppScreenNavigation> analyticsProvider;

  private final be.a_2<ExternalScreenNavigation> activityTrackerProvider;

  private final be.a_2<SettingsPasswordRequestViewModel> viewModelProvider;

  /**
   * dispatcherProvider, analyticsProvider and activityTrackerProvider are named differently from
   * what they hold; go by each declared type.
   */
  public SettingsPasswordRequestActivityFactory(
      be.a_2<wd.c_2<Object>> dispatcherProvider,
      be.a_2<AppScreenNavigation> analyticsProvider,
      be.a_2<ExternalScreenNavigation> activityTrackerProvider,
      be.a_2<SettingsPasswordRequestViewModel> viewModelProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SettingsPasswordRequestFragment get() {
    // The fragment is created first and filled afterwards, so its constructor cannot rely on any
    // injected value.
    SettingsPasswordRequestFragment instance = newInstance();
    xd.c_2.a(instance, dispatcherProvider.get());
    BaseFragmentMembersInjector.injectAppNavigation(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectExternalNavigation(
        instance, activityTrackerProvider.get());
    // The view model is set last, through SettingsPasswordRequestViewModelInjector, which writes
    // fragment.viewModel directly.
    SettingsPasswordRequestViewModelInjector.injectViewModel(
        instance, viewModelProvider.get());
    return instance;
  }

  public static SettingsPasswordRequestActivityFactory create(
      be.a_2<wd.c_2<Object>> dispatcherProvider,
      be.a_2<AppScreenNavigation> analyticsProvider,
      be.a_2<ExternalScreenNavigation> activityTrackerProvider,
      be.a_2<SettingsPasswordRequestViewModel> viewModelProvider) {
    return new SettingsPasswordRequestActivityFactory(
        dispatcherProvider, analyticsProvider, activityTrackerProvider, viewModelProvider);
  }

  /**
   * Returns the fragment with no fields injected.
   */
  public static SettingsPasswordRequestFragment newInstance() {
    return new SettingsPasswordRequestFragment();
  }
}
