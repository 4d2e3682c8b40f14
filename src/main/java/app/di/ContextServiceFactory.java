/*
 * Dagger factory that produces a DeviceInfo by taking a Context from its provider and passing it
 * to AppModule.provideUsageAccess. This happens on every get(), and nothing is cached here, so any
 * sharing of one DeviceInfo is left to the module or the component's scoping.
 */
package app.di;

import android.content.Context;

import app.usage2.DeviceInfo;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextServiceFactory implements Factory<DeviceInfo> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException through Dagger's check if provideUsageAccess returns null.
   */
  public static DeviceInfo provideService(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideUsageAccess(context));
  }

  @Override
  public DeviceInfo get() {
    return provideService(module, contextProvider.get());
  }
}
