/*
 * Dagger factory that builds a LocationTracker from six dependencies by calling
 * AppModule.provideNavigationMonitor. Several inputs are the same types that other factories in
 * this package supply: DeviceControl from StoreFactory, PolicyEvaluator from
 * ZenrozaAppServiceFactory, UsageInfoInteractor from DatabaseRepositoryFactory and
 * ZenrozaRoomDatabase from RoomDatabaseFactory. These have to be obtainable from the providers
 * before get() can succeed. Each get() pulls every provider once and delegates to the static
 * provideDeviceService, and nothing is cached in this class.
 */
package app.di;

import android.content.Context;

import app.device.DeviceControl;
import app.location.LocationTracker;
import app.policy.PolicyEvaluator;
import app.status.UsageInfoInteractor;
import javax.inject.Provider;
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

public final class DeviceServiceFactory implements Factory<LocationTracker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Field names follow neither the types nor each other: deviceManagerProvider yields a
   * PolicyEvaluator, settingsProvider a DeviceControl and statusProvider a UsageInfoInteractor.
   */
  private final Provider<PolicyEvaluator> deviceManagerProvider;

  private final Provider<DeviceControl> settingsProvider;

  private final Provider<UsageInfoInteractor> statusProvider;

  private final Provider<ZenrozaRoomDatabase> databaseProvider;

  /**
   * The CoroutineDispatcher is handed through to the module as the last argument; this class never
   * runs anything on it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeviceServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<PolicyEvaluator> deviceManagerProvider,
      Provider<DeviceControl> settingsProvider,
      Provider<UsageInfoInteractor> statusProvider,
      Provider<ZenrozaRoomDatabase> databaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.settingsProvider = settingsProvider;
    this.statusProvider = statusProvider;
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static DeviceServiceFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<PolicyEvaluator> deviceManagerProvider,
      Provider<DeviceControl> settingsProvider,
      Provider<UsageInfoInteractor> statusProvider,
      Provider<ZenrozaRoomDatabase> databaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeviceServiceFactory(module, contextProvider, deviceManagerProvider, settingsProvider, statusProvider, databaseProvider, dispatcherProvider);
  }

  /**
   * Arguments go to provideNavigationMonitor in the order context, evaluator, control, usage info,
   * database, dispatcher. Unlike the other factories here, the result is returned without passing
   * through Preconditions.checkNotNullFromProvides.
   */
  public static LocationTracker provideDeviceService(AppModule module, Context context,
      PolicyEvaluator deviceManager, DeviceControl settings, UsageInfoInteractor status,
      ZenrozaRoomDatabase database, CoroutineDispatcher dispatcher) {
    return module.provideNavigationMonitor(context, deviceManager, settings, status, database, dispatcher);
  }

  @Override
  public LocationTracker get() {
    return provideDeviceService(module, contextProvider.get(), deviceManagerProvider.get(), settingsProvider.get(), statusProvider.get(), databaseProvider.get(), dispatcherProvider.get());
  }
}
