package app.screentime.factory;

import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import com.zenroza.qustodioapp.model.DeviceActivityMonitor;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.status.UsageInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for ScreenTime. Each get() asks all seven providers again. Whether the result is
 * shared depends on how those providers are bound, not on this class.
 */
public final class ScreenStateHandlerFactory implements Factory<ScreenTime> {
  private final Provider<UsageInfoInteractor> eventsProvider;

  private final Provider<DeviceActivityMonitor> monitorProvider;

  private final Provider<AppPreferences> utilsProvider;

  private final Provider<ZenrozaStatus> statusProvider;

  private final Provider<IxdeLia> networksProvider;

  private final Provider<CoroutineDispatcher> coroutineProvider;

  private final Provider<ZenrozaRoomDatabase> databaseProvider;

  public ScreenStateHandlerFactory(Provider<UsageInfoInteractor> eventsProvider,
      Provider<DeviceActivityMonitor> monitorProvider, Provider<AppPreferences> utilsProvider,
      Provider<ZenrozaStatus> statusProvider, Provider<IxdeLia> networksProvider,
      Provider<CoroutineDispatcher> coroutineProvider, Provider<ZenrozaRoomDatabase> databaseProvider) {
    this.eventsProvider = eventsProvider;
    this.monitorProvider = monitorProvider;
    this.utilsProvider = utilsProvider;
    this.statusProvider = statusProvider;
    this.networksProvider = networksProvider;
    this.coroutineProvider = coroutineProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScreenTime get() {
    // The arguments must stay in the order that newInstance and the ScreenTime constructor take
    // them.
    return newInstance(eventsProvider.get(), monitorProvider.get(), utilsProvider.get(), statusProvider.get(), networksProvider.get(), coroutineProvider.get(), databaseProvider.get());
  }

  public static ScreenStateHandlerFactory create(Provider<UsageInfoInteractor> eventsProvider,
      Provider<DeviceActivityMonitor> monitorProvider, Provider<AppPreferences> utilsProvider,
      Provider<ZenrozaStatus> statusProvider, Provider<IxdeLia> networksProvider,
      Provider<CoroutineDispatcher> coroutineProvider, Provider<ZenrozaRoomDatabase> databaseProvider) {
    return new ScreenStateHandlerFactory(eventsProvider, monitorProvider, utilsProvider, statusProvider, networksProvider, coroutineProvider, databaseProvider);
  }

  /**
   * Used by get(), and usable directly when all seven dependencies are already at hand.
   */
  public static ScreenTime newInstance(UsageInfoInteractor eventsInteractor,
      DeviceActivityMonitor monitor, AppPreferences utils, ZenrozaStatus status,
      IxdeLia networks, CoroutineDispatcher coroutine, ZenrozaRoomDatabase db) {
    return new ScreenTime(eventsInteractor, monitor, utils, status, networks, coroutine, db);
  }
}
