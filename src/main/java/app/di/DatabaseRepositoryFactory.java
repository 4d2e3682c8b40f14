package app.di;

import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;

import app.device.DeviceControl;
import app.status.UsageInfoInteractor;
import app.usage.AppsDailyUsageManager;
import app.api.auth.ZenrozaApiClient;
import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;
import app.policy.PolicyRepository;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies a UsageInfoInteractor from the module's provideUsageInfoInteractor, built from seven
 * providers.
 */
public final class DatabaseRepositoryFactory implements d_2<UsageInfoInteractor> {
  private final AppModule module;

  private final a_2<DeviceControl> storeProvider;

  private final a_2<PolicyRepository> managerProvider;

  private final a_2<AppsDailyUsageManager> clockProvider;

  private final a_2<ZenrozaApiClient> notifierProvider;

  private final a_2<AccountAuthRepository> busProvider;

  private final a_2<AccountSetupRepository> eventProvider;

  private final a_2<ZenrozaRoomDatabase> databaseProvider;

  /**
   * Providers are only stored here; none is read until get() runs.
   */
  public DatabaseRepositoryFactory(AppModule module, a_2<DeviceControl> storeProvider,
      a_2<PolicyRepository> managerProvider, a_2<AppsDailyUsageManager> clockProvider,
      a_2<ZenrozaApiClient> notifierProvider,
      a_2<AccountAuthRepository> busProvider,
      a_2<AccountSetupRepository> eventProvider,
      a_2<ZenrozaRoomDatabase> databaseProvider) {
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
      a_2<DeviceControl> storeProvider, a_2<PolicyRepository> managerProvider,
      a_2<AppsDailyUsageManager> clockProvider, a_2<ZenrozaApiClient> notifierProvider,
      a_2<AccountAuthRepository> busProvider,
      a_2<AccountSetupRepository> eventProvider,
      a_2<ZenrozaRoomDatabase> databaseProvider) {
    return new DatabaseRepositoryFactory(module, storeProvider, managerProvider, clockProvider, notifierProvider, busProvider, eventProvider, databaseProvider);
  }

  /**
   * Arguments go to provideUsageInfoInteractor in the order store, manager, clock, notifier, bus,
   * event, database. Any reordering must match that method's parameters.
   */
  public static UsageInfoInteractor provideDatabaseRepository(AppModule module,
      DeviceControl store, PolicyRepository manager, AppsDailyUsageManager clock,
      ZenrozaApiClient notifier, AccountAuthRepository bus,
      AccountSetupRepository event, ZenrozaRoomDatabase database) {
    return i_2.e(module.provideUsageInfoInteractor(store, manager, clock, notifier, bus, event, database));
  }

  /**
   * Every call reads all seven providers in field order before the module is asked; nothing is
   * cached.
   */
  @Override
  public UsageInfoInteractor get() {
    return provideDatabaseRepository(module, storeProvider.get(), managerProvider.get(), clockProvider.get(), notifierProvider.get(), busProvider.get(), eventProvider.get(), databaseProvider.get());
  }
}
