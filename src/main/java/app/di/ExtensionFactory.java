package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.device.check.DeviceStatusReporter;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies DeviceStatusReporter from the module's provideTrackingManager, using the ZenrozaApp
 * from appProvider.
 */
public final class ExtensionFactory implements d_2<DeviceStatusReporter> {
  private final AppModule module;

  private final a_2<ZenrozaApp> appProvider;

  public ExtensionFactory(AppModule module, a_2<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ExtensionFactory create(AppModule module, a_2<ZenrozaApp> appProvider) {
    return new ExtensionFactory(module, appProvider);
  }

  public static DeviceStatusReporter provideExtension(AppModule module, ZenrozaApp app) {
    return i_2.e(module.provideTrackingManager(app));
  }

  /**
   * Reads appProvider on every call; this class keeps no result.
   */
  @Override
  public DeviceStatusReporter get() {
    return provideExtension(module, appProvider.get());
  }
}
