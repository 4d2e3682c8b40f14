package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.policy.PolicyEvaluator;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies the PolicyEvaluator from the module's provideNavigationPolicyEngine, using the
 * ZenrozaApp from appProvider.
 */
public final class ZenrozaAppServiceFactory implements d_2<PolicyEvaluator> {
  private final AppModule module;

  private final a_2<ZenrozaApp> appProvider;

  public ZenrozaAppServiceFactory(AppModule module, a_2<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ZenrozaAppServiceFactory create(AppModule module, a_2<ZenrozaApp> appProvider) {
    return new ZenrozaAppServiceFactory(module, appProvider);
  }

  public static PolicyEvaluator provideAppService(AppModule module, ZenrozaApp app) {
    return i_2.e(module.provideNavigationPolicyEngine(app));
  }

  /**
   * Reads appProvider on every call; this class keeps no result.
   */
  @Override
  public PolicyEvaluator get() {
    return provideAppService(module, appProvider.get());
  }
}
