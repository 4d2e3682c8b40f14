package app.di;

import android.content.Context;

import app.device.DeviceControl;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies DeviceControl from the module's provideService, using the Context from contextProvider.
 */
public final class StoreFactory implements d_2<DeviceControl> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public StoreFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StoreFactory create(AppModule module, a_2<Context> contextProvider) {
    return new StoreFactory(module, contextProvider);
  }

  public static DeviceControl provideStore(AppModule module, Context context) {
    return i_2.e(module.provideService(context));
  }

  /**
   * Reads contextProvider on every call; no result is kept.
   */
  @Override
  public DeviceControl get() {
    return provideStore(module, contextProvider.get());
  }
}
