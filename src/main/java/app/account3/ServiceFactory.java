/*
 * Dagger-style factory for DeviceSettingsSync that holds four providers. Each get() call pulls a
 * context, account requests, preferences and device control from them and passes them to
 * newInstance, which calls the constructor in that order. create is a static shorthand for the
 * constructor, and newInstance builds the object directly from values without providers. The
 * factory keeps no instance itself; whether the pulled objects are shared depends on the
 * providers.
 */
package app.account3;

import android.content.Context;

import com.zenroza.qustodioapp.utils.AppPreferences;

import app.account.AccountRequests;
import app.device.DeviceControl;

/**
 * A factory for creating DeviceSettingsSync objects.
 */
public final class ServiceFactory implements dagger.internal.Factory<DeviceSettingsSync> {
  private final javax.inject.Provider<Context> arg0Provider;
  private final javax.inject.Provider<AccountRequests> arg1Provider;
  private final javax.inject.Provider<AppPreferences> arg2Provider;
  private final javax.inject.Provider<DeviceControl> arg3Provider;

  public ServiceFactory(
      javax.inject.Provider<Context> arg0Provider,
      javax.inject.Provider<AccountRequests> arg1Provider,
      javax.inject.Provider<AppPreferences> arg2Provider,
      javax.inject.Provider<DeviceControl> arg3Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  @Override
  public DeviceSettingsSync get() {
    // The providers are queried on every call, in argument order, so each get() may yield a new
    // DeviceSettingsSync.
    return newInstance(
        arg0Provider.get(),
        arg1Provider.get(),
        arg2Provider.get(),
        arg3Provider.get());
  }

  public static ServiceFactory create(
      javax.inject.Provider<Context> arg0Provider,
      javax.inject.Provider<AccountRequests> arg1Provider,
      javax.inject.Provider<AppPreferences> arg2Provider,
      javax.inject.Provider<DeviceControl> arg3Provider) {
    return new ServiceFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }

  public static DeviceSettingsSync newInstance(
      Context ctx,
      AccountRequests api,
      AppPreferences userSession,
      DeviceControl deviceControl) {
    return new DeviceSettingsSync(ctx, api, userSession, deviceControl);
  }
}
