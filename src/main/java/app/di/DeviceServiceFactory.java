package app.di;

import android.content.Context;

import app.device.DeviceControl;
import app.location.LocationTracker;
import app.policy.PolicyEvaluator;
import app.status.UsageInfoInteractor;
import be.a_2;
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import te.f0_2;
import yd.d_2;

/**
 * Supplies a LocationTracker from the module's provideNavigationMonitor, built from six providers.
 */
public final class DeviceServiceFactory implements d_2<LocationTracker> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<PolicyEvaluator> deviceManagerProvider;

  private final a_2<DeviceControl> settingsProvider;

  private final a_2<UsageInfoInteractor> statusProvider;

  private final a_2<ZenrozaRoomDatabase> databaseProvider;

  private final a_2<f0_2> dispatcherProvider;

  /**
   * Providers are only stored here; none is read until get() runs.
   */
  public DeviceServiceFactory(AppModule module, a_2<Context> contextProvider,
      a_2<PolicyEvaluator> deviceManagerProvider,
      a_2<DeviceControl> settingsProvider,
      a_2<UsageInfoInteractor> statusProvider,
      a_2<ZenrozaRoomDatabase> databaseProvider,
      a_2<f0_2> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.settingsProvider = settingsProvider;
    this.statusProvider = statusProvider;
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static DeviceServiceFactory create(AppModule module, a_2<Context> contextProvider,
      a_2<PolicyEvaluator> deviceManagerProvider,
      a_2<DeviceControl> settingsProvider,
      a_2<UsageInfoInteractor> statusProvider,
      a_2<ZenrozaRoomDatabase> databaseProvider,
      a_2<f0_2> dispatcherProvider) {
    return new DeviceServiceFactory(module, contextProvider, deviceManagerProvider, settingsProvider, statusProvider, databaseProvider, dispatcherProvider);
  }

  /**
   * Arguments go to provideNavigationMonitor in the order context, evaluator, control, usage info,
   * database, dispatcher. Unlike the other factories here, the result is returned without passing
   * through i_2.e.
   */
  public static LocationTracker provideDeviceService(AppModule module, Context context,
      PolicyEvaluator deviceManager, DeviceControl settings, UsageInfoInteractor status,
      ZenrozaRoomDatabase database, f0_2 dispatcher) {
    return module.provideNavigationMonitor(context, deviceManager, settings, status, database, dispatcher);
  }

  /**
   * Every call reads all six providers in field order and then asks the module; nothing is cached.
   */
  @Override
  public LocationTracker get() {
    return provideDeviceService(module, contextProvider.get(), deviceManagerProvider.get(), settingsProvider.get(), statusProvider.get(), databaseProvider.get(), dispatcherProvider.get());
  }
}
