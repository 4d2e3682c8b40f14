/*
 * Dagger factory that creates a PrinoMexDetailFragment and fills its injected members before
 * returning it. get() builds the fragment through newInstance, then sets the dispatching
 * AndroidInjector, the two navigation objects and finally a lazy AppUsageFragment handle. The lazy
 * handle is made with DoubleCheck.lazy, so the AppUsageFragment provider runs at most once per
 * fragment, on first use. Field names do not match their types; for example presenterProvider
 * supplies an AppScreenNavigation.
 */
package app.ui.usage;

import app.prinomex.AppUsageFragment;
import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.BaseFragmentMembersInjector;

public final class PrinoMexDetailFactory implements dagger.internal.Factory<PrinoMexDetailFragment> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final javax.inject.Provider<AppScreenNavigation> presenterProvider;

  private final javax.inject.Provider<ExternalScreenNavigation> viewModelProvider;

  private final javax.inject.Provider<AppUsageFragment> fieldInjectorProvider;

  public PrinoMexDetailFactory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      javax.inject.Provider<AppScreenNavigation> presenterProvider,
      javax.inject.Provider<ExternalScreenNavigation> viewModelProvider,
      javax.inject.Provider<AppUsageFragment> fieldInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.fieldInjectorProvider = fieldInjectorProvider;
  }

  @Override
  public PrinoMexDetailFragment get() {
    // Each call creates a new fragment and a new lazy wrapper, so separate fragments never share
    // the cached AppUsageFragment.
    PrinoMexDetailFragment instance = newInstance();
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseFragmentMembersInjector.injectAppScreenNavigation(instance, presenterProvider.get());
    // Base-type members are set first and the fragment's own field last, so the fragment is
    // complete only after the whole sequence has run.
    BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, viewModelProvider.get());
    // Receives fieldInjectorProvider passed through dagger.internal.DoubleCheck.a, not a value from get().
    PrinoMexDetailFieldInjector.injectViewModelProvider(instance, dagger.internal.DoubleCheck.lazy(fieldInjectorProvider));
    return instance;
  }

  public static PrinoMexDetailFactory create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      javax.inject.Provider<AppScreenNavigation> presenterProvider,
      javax.inject.Provider<ExternalScreenNavigation> viewModelProvider,
      javax.inject.Provider<AppUsageFragment> fieldInjectorProvider) {
    return new PrinoMexDetailFactory(dispatchingInjectorProvider, presenterProvider, viewModelProvider, fieldInjectorProvider);
  }

  /**
   * Plain constructor call with no injection. Callers that use this directly must set the members
   * themselves, as get() does.
   */
  public static PrinoMexDetailFragment newInstance() {
    return new PrinoMexDetailFragment();
  }
}
