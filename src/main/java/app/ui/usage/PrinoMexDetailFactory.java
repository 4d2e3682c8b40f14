package app.ui.usage;

import app.prinomex.AppUsageFragment;
import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.ScreenNavigationInjector;

public final class PrinoMexDetailFactory implements yd.d_2<PrinoMexDetailFragment> {
  private final be.a_2<wd.c_2<Object>> dispatchingInjectorProvider;

  private final be.a_2<AppScreenNavigation> presenterProvider;

  private final be.a_2<ExternalScreenNavigation> viewModelProvider;

  private final be.a_2<AppUsageFragment> fieldInjectorProvider;

  public PrinoMexDetailFactory(be.a_2<wd.c_2<Object>> dispatchingInjectorProvider,
      be.a_2<AppScreenNavigation> presenterProvider,
      be.a_2<ExternalScreenNavigation> viewModelProvider,
      be.a_2<AppUsageFragment> fieldInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.fieldInjectorProvider = fieldInjectorProvider;
  }

  @Override
  public PrinoMexDetailFragment get() {
    // The fragment is built bare, then its four fields are set in turn. It is returned only after
    // all of them are filled.
    PrinoMexDetailFragment instance = newInstance();
    xd.c_2.a(instance, dispatchingInjectorProvider.get());
    ScreenNavigationInjector.injectAppNavigation(instance, presenterProvider.get());
    ScreenNavigationInjector.injectExternalNavigation(instance, viewModelProvider.get());
    // Receives fieldInjectorProvider passed through yd.c_2.a, not a value from get().
    PrinoMexDetailFieldInjector.injectViewModelProvider(instance, yd.c_2.a(fieldInjectorProvider));
    return instance;
  }

  public static PrinoMexDetailFactory create(be.a_2<wd.c_2<Object>> dispatchingInjectorProvider,
      be.a_2<AppScreenNavigation> presenterProvider,
      be.a_2<ExternalScreenNavigation> viewModelProvider,
      be.a_2<AppUsageFragment> fieldInjectorProvider) {
    return new PrinoMexDetailFactory(dispatchingInjectorProvider, presenterProvider, viewModelProvider, fieldInjectorProvider);
  }

  /**
   * No fields are set here. Callers must inject them before the fragment is used.
   */
  public static PrinoMexDetailFragment newInstance() {
    return new PrinoMexDetailFragment();
  }
}
