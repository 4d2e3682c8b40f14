package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.account3.ComponentHolder;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies ComponentHolder from the module's provideManagerRegistry, using the ZenrozaApp from
 * appProvider.
 */
public final class ServiceFactory implements d_2<ComponentHolder> {
  private final AppModule module;

  private final a_2<ZenrozaApp> appProvider;

  public ServiceFactory(AppModule module, a_2<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ServiceFactory create(AppModule module, a_2<ZenrozaApp> appProvider) {
    return new ServiceFactory(module, appProvider);
  }

  public static ComponentHolder provideServiceComponent(AppModule module, ZenrozaApp app) {
    return i_2.e(module.provideManagerRegistry(app));
  }

  /**
   * Reads appProvider on every call; this class keeps no result.
   */
  @Override
  public ComponentHolder get() {
    return provideServiceComponent(module, appProvider.get());
  }
}
