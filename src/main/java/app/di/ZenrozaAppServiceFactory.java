/*
 * Each get() takes the ZenrozaApp from appProvider and calls the static provideAppService, which
 * runs AppModule.provideNavigationPolicyEngine and rejects a null result with
 * NullPointerException. Nothing is cached, so the module method runs on every get().
 */
package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.policy.PolicyEvaluator;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PolicyEvaluator from the module's provideNavigationPolicyEngine, using the
 * ZenrozaApp from appProvider.
 */
public final class ZenrozaAppServiceFactory implements Factory<PolicyEvaluator> {
  private final AppModule module;

  private final Provider<ZenrozaApp> appProvider;

  public ZenrozaAppServiceFactory(AppModule module, Provider<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ZenrozaAppServiceFactory create(AppModule module, Provider<ZenrozaApp> appProvider) {
    return new ZenrozaAppServiceFactory(module, appProvider);
  }

  /**
   * Static form for callers that already hold the app.
   */
  public static PolicyEvaluator provideAppService(AppModule module, ZenrozaApp app) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationPolicyEngine(app));
  }

  @Override
  public PolicyEvaluator get() {
    return provideAppService(module, appProvider.get());
  }
}
