package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.account.AccountRequests;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies AccountRequests from the module's provideNetworkManager, using the ZenrozaApp from
 * appProvider.
 */
public final class ZenrozaAppFactory implements d_2<AccountRequests> {
  private final AppModule module;

  private final a_2<ZenrozaApp> appProvider;

  public ZenrozaAppFactory(AppModule module, a_2<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ZenrozaAppFactory create(AppModule module, a_2<ZenrozaApp> appProvider) {
    return new ZenrozaAppFactory(module, appProvider);
  }

  public static AccountRequests provideAppComponent(AppModule module, ZenrozaApp app) {
    return i_2.e(module.provideNetworkManager(app));
  }

  /**
   * Reads appProvider on every call; this class keeps no result.
   */
  @Override
  public AccountRequests get() {
    return provideAppComponent(module, appProvider.get());
  }
}
