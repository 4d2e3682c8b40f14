/*
 * get() resolves the DeviceControl from storeProvider and then the AppStateManager from
 * clockProvider, and calls the static provideStatus. That method passes both to
 * AppModule.provideStatus and throws NullPointerException on a null result. DeviceControl is the
 * type StoreFactory supplies.
 */
package app.di;

import com.zenroza.qustodioapp.model.ZenrozaStatus;

import app.device.DeviceControl;
import app.state.AppStateManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ZenrozaStatus from the module's provideStatus, built from the DeviceControl and
 * AppStateManager providers.
 */
public final class ZenrozaStatusFactory implements Factory<ZenrozaStatus> {
  private final AppModule module;

  private final Provider<DeviceControl> storeProvider;

  /**
   * Despite its name, this supplies an AppStateManager, which provideStatus receives as its second
   * argument.
   */
  private final Provider<AppStateManager> clockProvider;

  public ZenrozaStatusFactory(AppModule module, Provider<DeviceControl> storeProvider,
      Provider<AppStateManager> clockProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  public static ZenrozaStatusFactory create(AppModule module,
      Provider<DeviceControl> storeProvider, Provider<AppStateManager> clockProvider) {
    return new ZenrozaStatusFactory(module, storeProvider, clockProvider);
  }

  public static ZenrozaStatus provideStatus(AppModule module, DeviceControl store,
      AppStateManager clock) {
    return Preconditions.checkNotNullFromProvides(module.provideStatus(store, clock));
  }

  @Override
  public ZenrozaStatus get() {
    return provideStatus(module, storeProvider.get(), clockProvider.get());
  }
}
