/*
 * Dagger factory for ZenrozaStatus that holds a DeviceControl provider and an AppStateManager
 * provider.
 */
package com.zenroza.qustodioapp.model;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.device.DeviceControl;
import app.state.AppStateManager;

/**
 * Each get() builds a new ZenrozaStatus from whatever the two providers return.
 */
public final class ZenrozaStatus_Factory implements Factory<ZenrozaStatus> {
  private Provider<DeviceControl> serviceProvider;

  private Provider<AppStateManager> appStateRepositoryProvider;

  public ZenrozaStatus_Factory(Provider<DeviceControl> serviceProvider,
      Provider<AppStateManager> appStateRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public ZenrozaStatus get() {
    return newInstance(serviceProvider.get(), appStateRepositoryProvider.get());
  }

  /**
   * create stores the providers for later get() calls, while newInstance builds at once from given
   * values; get() goes through newInstance, so both paths use the same constructor.
   */
  public static ZenrozaStatus_Factory create(Provider<DeviceControl> serviceProvider,
      Provider<AppStateManager> appStateRepositoryProvider) {
    return new ZenrozaStatus_Factory(serviceProvider, appStateRepositoryProvider);
  }

  public static ZenrozaStatus newInstance(DeviceControl service,
      AppStateManager appStateRepository) {
    return new ZenrozaStatus(service, appStateRepository);
  }
}
