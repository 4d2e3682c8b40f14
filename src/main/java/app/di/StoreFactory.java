/*
 * Dagger factory for DeviceControl: get() takes a Context from its provider and passes it to
 * AppModule.provideService, so this binding needs nothing but a Context.
 */
package app.di;

import android.content.Context;

import app.device.DeviceControl;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<DeviceControl> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public StoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StoreFactory create(AppModule module, Provider<Context> contextProvider) {
    return new StoreFactory(module, contextProvider);
  }

  /**
   * Dagger's null check turns a null from provideService into a NullPointerException.
   */
  public static DeviceControl provideStore(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideService(context));
  }

  @Override
  public DeviceControl get() {
    return provideStore(module, contextProvider.get());
  }
}
