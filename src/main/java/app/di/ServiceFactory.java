/*
 * Each get() pulls a ZenrozaApp from appProvider and hands it to AppModule.provideManagerRegistry
 * through the static provideServiceComponent, which rejects a null result with
 * NullPointerException. No ComponentHolder is kept here, so every call reaches the module again.
 */
package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.account3.ComponentHolder;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ComponentHolder from the module's provideManagerRegistry, using the ZenrozaApp from
 * appProvider.
 */
public final class ServiceFactory implements Factory<ComponentHolder> {
  private final AppModule module;

  private final Provider<ZenrozaApp> appProvider;

  public ServiceFactory(AppModule module, Provider<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ServiceFactory create(AppModule module, Provider<ZenrozaApp> appProvider) {
    return new ServiceFactory(module, appProvider);
  }

  /**
   * Static form for callers that already hold the ZenrozaApp.
   */
  public static ComponentHolder provideServiceComponent(AppModule module, ZenrozaApp app) {
    return Preconditions.checkNotNullFromProvides(module.provideManagerRegistry(app));
  }

  @Override
  public ComponentHolder get() {
    return provideServiceComponent(module, appProvider.get());
  }
}
