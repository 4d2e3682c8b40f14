/*
 * Dagger factory for UsageInfoInteractor that gathers seven dependencies and passes them to
 * AppModule.provideUsageInfoInteractor: a device control, a policy repository, a daily usage
 * manager, an API client, two account repositories and the Room database. get() resolves all seven
 * providers on each call before delegating to the static provideDatabaseRepository, and the result
 * is checked for null but not stored. The field names do not describe what they hold, so read the
 * types: clockProvider gives an AppsDailyUsageManager, notifierProvider a ZenrozaApiClient,
 * busProvider an AccountAuthRepository and eventProvider an AccountSetupRepository.
 */
package app.di;

import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;

import app.device.DeviceControl;
import app.status.UsageInfoInteractor;
import app.usage.AppsDailyUsageManager;
import app.api.auth.ZenrozaApiClient;
import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;
import app.policy.PolicyRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseRepositoryFactory implements Factory<UsageInfoInteractor> {
  private final AppModule module;

  private final Provider<DeviceControl> storeProvider;

  private final Provider<PolicyRepository> managerProvider;

  private final Provider<AppsDailyUsageManager> clockProvider;

  private final Provider<ZenrozaApiClient> notifierProvider;

  private final Provider<AccountAuthRepository> busProvider;

  private final Provider<AccountSetupRepository> eventProvider;

  private final Provider<ZenrozaRoomDatabase> databaseProvider;

  public DatabaseRepositoryFactory(AppModule module, Provider<DeviceControl> storeProvider,
      Provider<PolicyRepository> managerProvider, Provider<AppsDailyUsageManager> clockProvider,
      Provider<ZenrozaApiClient> notifierProvider,
      Provider<AccountAuthRepository> busProvider,
      Provider<AccountSetupRepository> eventProvider,
      Provider<ZenrozaRoomDatabase> databaseProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.managerProvider = managerProvider;
    this.clockProvider = clockProvider;
    this.notifierProvider = notifierProvider;
    this.busProvider = busProvider;
    this.eventProvider = eventProvider;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseRepositoryFactory create(AppModule module,
      Provider<DeviceControl> storeProvider, Provider<PolicyRepository> managerProvider,
      Provider<AppsDailyUsageManager> clockProvider, Provider<ZenrozaApiClient> notifierProvider,
      Provider<AccountAuthRepository> busProvider,
      Provider<AccountSetupRepository> eventProvider,
      Provider<ZenrozaRoomDatabase> databaseProvider) {
    return new DatabaseRepositoryFactory(module, storeProvider, managerProvider, clockProvider, notifierProvider, busProvider, eventProvider, databaseProvider);
  }

  /**
   * Argument order is store, manager, clock, notifier, bus, event, database, matching
   * provideUsageInfoInteractor. A null result throws NullPointerException from
   * checkNotNullFromProvides.
   */
  public static UsageInfoInteractor provideDatabaseRepository(AppModule module,
      DeviceControl store, PolicyRepository manager, AppsDailyUsageManager clock,
      ZenrozaApiClient notifier, AccountAuthRepository bus,
      AccountSetupRepository event, ZenrozaRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideUsageInfoInteractor(store, manager, clock, notifier, bus, event, database));
  }

  @Override
  public UsageInfoInteractor get() {
    // Every provider is called here, so a provider that builds a new object each time gives a
    // fresh set of dependencies to each get().
    return provideDatabaseRepository(module, storeProvider.get(), managerProvider.get(), clockProvider.get(), notifierProvider.get(), busProvider.get(), eventProvider.get(), databaseProvider.get());
  }
}
