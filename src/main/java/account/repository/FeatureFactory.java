/*
 * Builds AccountSetupRepository objects for dependency injection from six providers of their
 * dependencies. The constructor and the static createFactory only store the providers. get pulls
 * one value from each provider and passes them to provideInstance, which calls the repository
 * constructor. Nothing is cached, so every get call yields a new repository. Whether the
 * dependencies are shared between repositories depends on how each provider is bound.
 */
package account.repository;

import app.api.auth.ZenrozaApiClient;
import app.device.Setup;
import vpn.VpnSetupManager;
import com.zenroza.qustodioapp.utils.AppPreferences;
import storage.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeatureFactory implements Factory<AccountSetupRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ZenrozaApiClient> apiServiceProvider;

  private final Provider<AccountAuthRepository> accountAuthenticationRepositoryProvider;

  private final Provider<Setup> tokenKeyStorageProvider;

  private final Provider<VpnSetupManager> vpnSetupProvider;

  private final Provider<PreferencesStore> accountSetupStoreProvider;

  public FeatureFactory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ZenrozaApiClient> apiServiceProvider,
      Provider<AccountAuthRepository> accountAuthenticationRepositoryProvider,
      Provider<Setup> tokenKeyStorageProvider,
      Provider<VpnSetupManager> vpnSetupProvider,
      Provider<PreferencesStore> accountSetupStoreProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.accountAuthenticationRepositoryProvider = accountAuthenticationRepositoryProvider;
    this.tokenKeyStorageProvider = tokenKeyStorageProvider;
    this.vpnSetupProvider = vpnSetupProvider;
    this.accountSetupStoreProvider = accountSetupStoreProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the six providers without reading any of them.
   */
  public static FeatureFactory createFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ZenrozaApiClient> apiServiceProvider,
      Provider<AccountAuthRepository> accountAuthenticationRepositoryProvider,
      Provider<Setup> tokenKeyStorageProvider,
      Provider<VpnSetupManager> vpnSetupProvider,
      Provider<PreferencesStore> accountSetupStoreProvider) {
    return new FeatureFactory(appPreferencesProvider, apiServiceProvider, accountAuthenticationRepositoryProvider, tokenKeyStorageProvider, vpnSetupProvider, accountSetupStoreProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build a repository without providers;
   * arguments are passed positionally, so their order must follow the repository constructor.
   */
  public static AccountSetupRepository provideInstance(
      AppPreferences appPreferences, ZenrozaApiClient apiService,
      AccountAuthRepository accountAuthenticationRepository,
      Setup tokenKeyStorage, VpnSetupManager vpnSetup,
      PreferencesStore accountSetupStore) {
    return new AccountSetupRepository(appPreferences, apiService, accountAuthenticationRepository, tokenKeyStorage, vpnSetup, accountSetupStore);
  }

  @Override
  public AccountSetupRepository get() {
    // Each provider is asked again on every call, in constructor order, so an unscoped provider
    // supplies a fresh dependency for each repository.
    return provideInstance(appPreferencesProvider.get(), apiServiceProvider.get(), accountAuthenticationRepositoryProvider.get(), tokenKeyStorageProvider.get(), vpnSetupProvider.get(), accountSetupStoreProvider.get());
  }
}
