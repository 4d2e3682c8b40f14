/*
 * Each get() resolves the ZenrozaApp from appProvider and calls the static provideAppComponent,
 * which runs AppModule.provideNetworkManager and throws NullPointerException if that returns null.
 * The factory stores only the module and the provider, so an AccountRequests is requested from the
 * module on every get().
 */
package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.account.AccountRequests;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AccountRequests from the module's provideNetworkManager, using the ZenrozaApp from
 * appProvider.
 */
public final class ZenrozaAppFactory implements Factory<AccountRequests> {
  private final AppModule module;

  private final Provider<ZenrozaApp> appProvider;

  public ZenrozaAppFactory(AppModule module, Provider<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ZenrozaAppFactory create(AppModule module, Provider<ZenrozaApp> appProvider) {
    return new ZenrozaAppFactory(module, appProvider);
  }

  public static AccountRequests provideAppComponent(AppModule module, ZenrozaApp app) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkManager(app));
  }

  @Override
  public AccountRequests get() {
    return provideAppComponent(module, appProvider.get());
  }
}
