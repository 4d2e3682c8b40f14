/*
 * Builds AccountAuthRepository objects for dependency injection from six providers of their
 * dependencies. The constructor and createFactory only keep the providers. get reads each provider
 * once, in parameter order, and forwards the values to provideInstance, which constructs the
 * repository. No instance is kept, so each get call returns a new repository.
 */
package account.repository;

import app.api.auth.ZenrozaApiClient;
import app.config.QInitManager;
import app.device.DeviceControl;
import app.device.PackageQuery;
import app.device.Setup;
import storage.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<AccountAuthRepository> {
  private final Provider<ZenrozaApiClient> apiServiceProvider;

  private final Provider<Setup> tokenKeyStorageProvider;

  private final Provider<PackageQuery> sdkVersionUtilsProvider;

  private final Provider<DeviceControl> sessionIdStoreProvider;

  private final Provider<QInitManager> qInitLoaderProvider;

  private final Provider<PreferencesStore> accountStoreProvider;

  public SessionFactory(Provider<ZenrozaApiClient> apiServiceProvider,
      Provider<Setup> tokenKeyStorageProvider,
      Provider<PackageQuery> sdkVersionUtilsProvider,
      Provider<DeviceControl> sessionIdStoreProvider,
      Provider<QInitManager> qInitLoaderProvider,
      Provider<PreferencesStore> accountStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tokenKeyStorageProvider = tokenKeyStorageProvider;
    this.sdkVersionUtilsProvider = sdkVersionUtilsProvider;
    this.sessionIdStoreProvider = sessionIdStoreProvider;
    this.qInitLoaderProvider = qInitLoaderProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  public static SessionFactory createFactory(
      Provider<ZenrozaApiClient> apiServiceProvider,
      Provider<Setup> tokenKeyStorageProvider,
      Provider<PackageQuery> sdkVersionUtilsProvider,
      Provider<DeviceControl> sessionIdStoreProvider,
      Provider<QInitManager> qInitLoaderProvider,
      Provider<PreferencesStore> accountStoreProvider) {
    return new SessionFactory(apiServiceProvider, tokenKeyStorageProvider, sdkVersionUtilsProvider, sessionIdStoreProvider, qInitLoaderProvider, accountStoreProvider);
  }

  /**
   * Direct construction path for callers holding the dependencies already; arguments are
   * positional, so their order must match the AccountAuthRepository constructor.
   */
  public static AccountAuthRepository provideInstance(
      ZenrozaApiClient apiService, Setup tokenKeyStorage,
      PackageQuery sdkVersionUtils, DeviceControl sessionIdStore,
      QInitManager qInitLoader, PreferencesStore accountStore) {
    return new AccountAuthRepository(apiService, tokenKeyStorage, sdkVersionUtils, sessionIdStore, qInitLoader, accountStore);
  }

  @Override
  public AccountAuthRepository get() {
    // All six providers are queried on every call; any failure from a provider surfaces here
    // before a repository is built.
    return provideInstance(apiServiceProvider.get(), tokenKeyStorageProvider.get(), sdkVersionUtilsProvider.get(), sessionIdStoreProvider.get(), qInitLoaderProvider.get(), accountStoreProvider.get());
  }
}
