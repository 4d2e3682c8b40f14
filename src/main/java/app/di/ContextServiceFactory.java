package app.di;

import android.content.Context;

import app.usage2.DeviceInfo;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies DeviceInfo from the module's provideUsageAccess, built with the Context that
 * contextProvider returns.
 */
public final class ContextServiceFactory implements d_2<DeviceInfo> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public ContextServiceFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(AppModule module, a_2<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static DeviceInfo provideService(AppModule module, Context context) {
    return i_2.e(module.provideUsageAccess(context));
  }

  /**
   * Reads contextProvider on every call; this class keeps no result.
   */
  @Override
  public DeviceInfo get() {
    return provideService(module, contextProvider.get());
  }
}
