/*
 * Builds SettingsPasswordRequestFragment objects for Dagger. newInstance calls the no-argument
 * constructor, and get() then fills in four fields from stored providers before returning the
 * fragment: the Android injector, the two screen-navigation objects and the view model. Because
 * injection happens after construction, none of these fields is set while the fragment's
 * constructor runs.
 */
package app.passwordrequest.inject;

import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;

import app.ui.AppScreenNavigation;
import app.ui.BaseFragmentMembersInjector;
import app.ui.ExternalScreenNavigation;

public final class SettingsPasswordRequestActivityFactory
    implements dagger.internal.Factory<SettingsPasswordRequestFragment> {
  /**
   * Supplies the DispatchingAndroidInjector stored on the fragment through DaggerFragment's
   * members injector.
   */
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dispatcherProvider;

  private final javax.inject.Provider<AppScreenNavigation> analyticsProvider;

  private final javax.inject.Provider<ExternalScreenNavigation> activityTrackerProvider;

  private final javax.inject.Provider<SettingsPasswordRequestViewModel> viewModelProvider;

  public SettingsPasswordRequestActivityFactory(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dispatcherProvider,
      javax.inject.Provider<AppScreenNavigation> analyticsProvider,
      javax.inject.Provider<ExternalScreenNavigation> activityTrackerProvider,
      javax.inject.Provider<SettingsPasswordRequestViewModel> viewModelProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SettingsPasswordRequestFragment get() {
    SettingsPasswordRequestFragment instance = newInstance();
    // Fields are set from the base class outward: the DaggerFragment injector first, then the two
    // BaseFragment navigation fields, then the view model specific to this fragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatcherProvider.get());
    BaseFragmentMembersInjector.injectAppScreenNavigation(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectExternalScreenNavigation(
        instance, activityTrackerProvider.get());
    // The view model is written through SettingsPasswordRequestViewModelInjector, which assigns
    // the fragment's viewModel field directly.
    SettingsPasswordRequestViewModelInjector.injectViewModel(
        instance, viewModelProvider.get());
    return instance;
  }

  public static SettingsPasswordRequestActivityFactory create(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dispatcherProvider,
      javax.inject.Provider<AppScreenNavigation> analyticsProvider,
      javax.inject.Provider<ExternalScreenNavigation> activityTrackerProvider,
      javax.inject.Provider<SettingsPasswordRequestViewModel> viewModelProvider) {
    return new SettingsPasswordRequestActivityFactory(
        dispatcherProvider, analyticsProvider, activityTrackerProvider, viewModelProvider);
  }

  public static SettingsPasswordRequestFragment newInstance() {
    return new SettingsPasswordRequestFragment();
  }
}
