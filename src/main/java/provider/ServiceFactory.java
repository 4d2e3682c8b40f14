package provider;

import android.content.Context;

import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;

import app.api.auth.ZenrozaApiClient;
import app.device.DeviceControl;

import smsmonitor.SmsPayloadBuilder;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

/**
 * Builds SocialPrinoMexReporter instances from eight suppliers held as fields.
 */
public final class ServiceFactory implements Factory<SocialPrinoMexReporter> {
  private final javax.inject.Provider<Context> context;
  private final javax.inject.Provider<SmsPayloadBuilder> smsManager;
  private final javax.inject.Provider<DeviceControl> service;
  private final javax.inject.Provider<CoroutineDispatcher> dispatcher;
  private final javax.inject.Provider<ZenrozaApiClient> apiClient;
  private final javax.inject.Provider<AccountAuthRepository> accountAuthenticationRepository;
  private final javax.inject.Provider<AccountSetupRepository> accountSetupRepository;
  private final javax.inject.Provider<ZenrozaRoomDatabase> database;

  public ServiceFactory(javax.inject.Provider<Context> context, javax.inject.Provider<SmsPayloadBuilder> smsManager,
      javax.inject.Provider<DeviceControl> service, javax.inject.Provider<CoroutineDispatcher> dispatcher,
      javax.inject.Provider<ZenrozaApiClient> apiClient,
      javax.inject.Provider<AccountAuthRepository> accountAuthenticationRepository,
      javax.inject.Provider<AccountSetupRepository> accountSetupRepository,
      javax.inject.Provider<ZenrozaRoomDatabase> database) {
    this.context = context;
    this.smsManager = smsManager;
    this.service = service;
    this.dispatcher = dispatcher;
    this.apiClient = apiClient;
    this.accountAuthenticationRepository = accountAuthenticationRepository;
    this.accountSetupRepository = accountSetupRepository;
    this.database = database;
  }

  public static ServiceFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<SmsPayloadBuilder> smsManager, javax.inject.Provider<DeviceControl> service,
      javax.inject.Provider<CoroutineDispatcher> dispatcher,
      javax.inject.Provider<ZenrozaApiClient> apiClient, javax.inject.Provider<AccountAuthRepository> accountAuthenticationRepository,
      javax.inject.Provider<AccountSetupRepository> accountSetupRepository, javax.inject.Provider<ZenrozaRoomDatabase> database) {
    return new ServiceFactory(context, smsManager, service, dispatcher, apiClient, accountAuthenticationRepository,
        accountSetupRepository, database);
  }

  /**
   * Builds directly from ready values, so it can be called without any suppliers.
   */
  public static SocialPrinoMexReporter newInstance(Context context, SmsPayloadBuilder smsManager,
      DeviceControl service, CoroutineDispatcher dispatcher, ZenrozaApiClient apiClient,
      AccountAuthRepository accountAuthenticationRepository, AccountSetupRepository accountSetupRepository,
      ZenrozaRoomDatabase database) {
    return new SocialPrinoMexReporter(context, smsManager, service, dispatcher, apiClient, accountAuthenticationRepository,
        accountSetupRepository, database);
  }

  @Override
  public SocialPrinoMexReporter get() {
    // Every call asks each supplier again and builds a new reporter; nothing is cached here. The
    // eight parameter types all differ, so the compiler rejects a swapped argument, but keep the
    // order in step with the reporter's constructor.
    return newInstance(context.get(), smsManager.get(), service.get(), dispatcher.get(), apiClient.get(), accountAuthenticationRepository.get(), accountSetupRepository.get(), database.get());
  }
}
