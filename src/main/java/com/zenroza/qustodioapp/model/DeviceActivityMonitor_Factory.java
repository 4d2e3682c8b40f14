/*
 * Builds DeviceActivityMonitor instances for the dependency injector from three providers: a
 * Context, an AppStateManager and an IxdeLia. get() asks each provider for a value on every call
 * and passes them to newInstance, so nothing is cached here; any reuse depends on what the
 * providers return.
 */
package com.zenroza.qustodioapp.model;

import android.content.Context;

import app.state.AppStateManager;

import javax.inject.Provider;

import com.zenroza.qustodioapp.ixdelia.IxdeLia;

import dagger.internal.Factory;

public final class DeviceActivityMonitor_Factory implements Factory<DeviceActivityMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStateManager> appStateRepositoryProvider;

  private final Provider<IxdeLia> ixdeLiaProvider;

  public DeviceActivityMonitor_Factory(Provider<Context> contextProvider,
      Provider<AppStateManager> appStateRepositoryProvider,
      Provider<IxdeLia> ixdeLiaProvider) {
    this.contextProvider = contextProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.ixdeLiaProvider = ixdeLiaProvider;
  }

  public static DeviceActivityMonitor_Factory create(Provider<Context> contextProvider,
      Provider<AppStateManager> appStateRepositoryProvider,
      Provider<IxdeLia> ixdeLiaProvider) {
    return new DeviceActivityMonitor_Factory(contextProvider, appStateRepositoryProvider, ixdeLiaProvider);
  }

  /**
   * Builds directly from the given values without the providers; get() goes through here, so a
   * constructor change needs updating in this one place.
   */
  public static DeviceActivityMonitor newInstance(Context context,
      AppStateManager appStateRepository, IxdeLia ixdeLia) {
    return new DeviceActivityMonitor(context, appStateRepository, ixdeLia);
  }

  @Override
  public DeviceActivityMonitor get() {
    return newInstance(contextProvider.get(), appStateRepositoryProvider.get(), ixdeLiaProvider.get());
  }
}
