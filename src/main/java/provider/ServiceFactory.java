package provider;

import android.content.Context;

import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;

import app.device.DeviceControl;

import smsmonitor.SmsPayloadBuilder;

import te.f0_2;

import yd.d_2;

/**
 * Builds SocialPrinoMexReporter instances from eight suppliers held as fields.
 */
public final class ServiceFactory implements d_2<SocialPrinoMexReporter> {
  private final be.a_2<Context> context;
  private final be.a_2<SmsPayloadBuilder> smsManager;
  private final be.a_2<DeviceControl> service;
  private final be.a_2<f0_2> dispatcher;
  private final be.a_2<qf.b_2> apiClient;
  private final be.a_2<AccountAuthRepository> accountAuthenticationRepository;
  private final be.a_2<AccountSetupRepository> accountSetupRepository;
  private final be.a_2<ZenrozaRoomDatabase> database;

  public ServiceFactory(be.a_2<Context> context, be.a_2<SmsPayloadBuilder> smsManager,
      be.a_2<DeviceControl> service, be.a_2<f0_2> dispatcher,
      be.a_2<qf.b_2> apiClient,
      be.a_2<AccountAuthRepository> accountAuthenticationRepository,
      be.a_2<AccountSetupRepository> accountSetupRepository,
      be.a_2<ZenrozaRoomDatabase> database) {
    this.context = context;
    this.smsManager = smsManager;
    this.service = service;
    this.dispatcher = dispatcher;
    this.apiClient = apiClient;
    this.accountAuthenticationRepository = accountAuthenticationRepository;
    this.accountSetupRepository = accountSetupRepository;
    this.database = database;
  }

  public static ServiceFactory create(be.a_2<Context> context,
      be.a_2<SmsPayloadBuilder> smsManager, be.a_2<DeviceControl> service,
      be.a_2<f0_2> dispatcher,
      be.a_2<qf.b_2> apiClient, be.a_2<AccountAuthRepository> accountAuthenticationRepository,
      be.a_2<AccountSetupRepository> accountSetupRepository, be.a_2<ZenrozaRoomDatabase> database) {
    return new ServiceFactory(context, smsManager, service, dispatcher, apiClient, accountAuthenticationRepository,
        accountSetupRepository, database);
  }

  /**
   * Builds directly from ready values, so it can be called without any suppliers.
   */
  public static SocialPrinoMexReporter newInstance(Context context, SmsPayloadBuilder smsManager,
      DeviceControl service, f0_2 dispatcher, qf.b_2 apiClient,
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
