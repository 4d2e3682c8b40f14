/*
 * Each get() reads the ZenrozaApp from appProvider and calls the static provideExtension. That
 * method runs AppModule.provideTrackingManager and lets Dagger's non-null check throw
 * NullPointerException on a null result. The factory keeps only the module and the provider, not
 * the reporter.
 */
package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.device.check.DeviceStatusReporter;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DeviceStatusReporter from the module's provideTrackingManager, using the ZenrozaApp
 * from appProvider.
 */
public final class ExtensionFactory implements Factory<DeviceStatusReporter> {
  private final AppModule module;

  private final Provider<ZenrozaApp> appProvider;

  public ExtensionFactory(AppModule module, Provider<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ExtensionFactory create(AppModule module, Provider<ZenrozaApp> appProvider) {
    return new ExtensionFactory(module, appProvider);
  }

  /**
   * Callable directly when the ZenrozaApp is already at hand, skipping the provider.
   */
  public static DeviceStatusReporter provideExtension(AppModule module, ZenrozaApp app) {
    return Preconditions.checkNotNullFromProvides(module.provideTrackingManager(app));
  }

  @Override
  public DeviceStatusReporter get() {
    return provideExtension(module, appProvider.get());
  }
}
