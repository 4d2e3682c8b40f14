package app.di;

import com.zenroza.qustodioapp.model.ZenrozaStatus;

import app.device.DeviceControl;
import app.state.AppStateManager;
import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies ZenrozaStatus from the module's provideStatus, built from the DeviceControl and
 * AppStateManager providers.
 */
public final class ZenrozaStatusFactory implements d_2<ZenrozaStatus> {
  private final AppModule module;

  private final a_2<DeviceControl> storeProvider;

  private final a_2<AppStateManager> clockProvider;

  public ZenrozaStatusFactory(AppModule module, a_2<DeviceControl> storeProvider,
      a_2<AppStateManager> clockProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  public static ZenrozaStatusFactory create(AppModule module,
      a_2<DeviceControl> storeProvider, a_2<AppStateManager> clockProvider) {
    return new ZenrozaStatusFactory(module, storeProvider, clockProvider);
  }

  public static ZenrozaStatus provideStatus(AppModule module, DeviceControl store,
      AppStateManager clock) {
    return i_2.e(module.provideStatus(store, clock));
  }

  /**
   * Reads both providers on every call, store first and then clock; no result is held here.
   */
  @Override
  public ZenrozaStatus get() {
    return provideStatus(module, storeProvider.get(), clockProvider.get());
  }
}
