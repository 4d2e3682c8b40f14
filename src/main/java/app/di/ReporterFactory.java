/*
 * Dagger factory for RestrictionScheduler that needs no providers: get() calls
 * AppModule.provideNavigationPolicy with no arguments, and Dagger's check throws
 * NullPointerException if it returns null. Each get() calls the module again.
 */
package app.di;

import app.policy.RestrictionScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReporterFactory implements Factory<RestrictionScheduler> {
  private final AppModule module;

  public ReporterFactory(AppModule module) {
    this.module = module;
  }

  public static ReporterFactory create(AppModule module) {
    return new ReporterFactory(module);
  }

  public static RestrictionScheduler provideReporter(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationPolicy());
  }

  @Override
  public RestrictionScheduler get() {
    return provideReporter(module);
  }
}
