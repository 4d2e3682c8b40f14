package app.di;

import app.policy.RestrictionScheduler;
import yd.d_2;
import yd.i_2;

/**
 * Supplies RestrictionScheduler from the module's provideNavigationPolicy. It needs only the
 * module and no other provider.
 */
public final class ReporterFactory implements d_2<RestrictionScheduler> {
  private final AppModule module;

  public ReporterFactory(AppModule module) {
    this.module = module;
  }

  public static ReporterFactory create(AppModule module) {
    return new ReporterFactory(module);
  }

  public static RestrictionScheduler provideReporter(AppModule module) {
    return i_2.e(module.provideNavigationPolicy());
  }

  @Override
  public RestrictionScheduler get() {
    return provideReporter(module);
  }
}
