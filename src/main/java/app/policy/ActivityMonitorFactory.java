package app.policy;

import android.content.Context;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;
import app.api.auth.ZenrozaApiClient;
import app.periodic.ServiceHelper;
import app.usage.AppsDailyUsageManager;
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.utils.AppPreferences;
import storage.PreferencesStore;

/**
 * Builds a PolicyRepository from ten dependency holders. Despite the class name, nothing here
 * constructs an activity monitor.
 */
public final class ActivityMonitorFactory implements yd.d_2<PolicyRepository> {
  private final be.a_2<Context> context;
  private final be.a_2<ZenrozaApiClient> apiClient;
  private final be.a_2<AppPreferences> settings;
  private final be.a_2<ZenrozaStatus> status;
  private final be.a_2<AppsDailyUsageManager> appsDailyUsageManager;
  private final be.a_2<AccountAuthRepository> accountAuthRepository;
  private final be.a_2<AccountSetupRepository> accountSetupRepository;
  private final be.a_2<ZenrozaRoomDatabase> database;
  private final be.a_2<ServiceHelper> serviceHelper;
  private final be.a_2<PreferencesStore> preferencesStore;

  /**
   * The holders are stored unresolved, and none is read until get() runs.
   */
  public ActivityMonitorFactory(be.a_2<Context> context, be.a_2<ZenrozaApiClient> apiClient,
      be.a_2<AppPreferences> settings, be.a_2<ZenrozaStatus> status,
      be.a_2<AppsDailyUsageManager> appsDailyUsageManager,
      be.a_2<AccountAuthRepository> accountAuthRepository,
      be.a_2<AccountSetupRepository> accountSetupRepository,
      be.a_2<ZenrozaRoomDatabase> database, be.a_2<ServiceHelper> serviceHelper,
      be.a_2<PreferencesStore> preferencesStore) {
    this.context = context;
    this.apiClient = apiClient;
    this.settings = settings;
    this.status = status;
    this.appsDailyUsageManager = appsDailyUsageManager;
    this.accountAuthRepository = accountAuthRepository;
    this.accountSetupRepository = accountSetupRepository;
    this.database = database;
    this.serviceHelper = serviceHelper;
    this.preferencesStore = preferencesStore;
  }

  public static ActivityMonitorFactory create(be.a_2<Context> context,
      be.a_2<ZenrozaApiClient> apiClient, be.a_2<AppPreferences> settings,
      be.a_2<ZenrozaStatus> status, be.a_2<AppsDailyUsageManager> appsDailyUsageManager,
      be.a_2<AccountAuthRepository> accountAuthRepository,
      be.a_2<AccountSetupRepository> accountSetupRepository,
      be.a_2<ZenrozaRoomDatabase> database, be.a_2<ServiceHelper> serviceHelper,
      be.a_2<PreferencesStore> preferencesStore) {
    return new ActivityMonitorFactory(context, apiClient, settings, status, appsDailyUsageManager, accountAuthRepository, accountSetupRepository, database, serviceHelper, preferencesStore);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build a repository without a
   * factory instance.
   */
  public static PolicyRepository newPolicyRepository(Context context, ZenrozaApiClient apiClient,
      AppPreferences settings, ZenrozaStatus status, AppsDailyUsageManager appsDailyUsageManager,
      AccountAuthRepository accountAuthRepository, AccountSetupRepository accountSetupRepository,
      ZenrozaRoomDatabase database, ServiceHelper serviceHelper, PreferencesStore preferencesStore) {
    return new PolicyRepository(context, apiClient, settings, status, appsDailyUsageManager, accountAuthRepository, accountSetupRepository, database, serviceHelper, preferencesStore);
  }

  /**
   * Every call resolves all ten holders and constructs a new PolicyRepository. This factory caches
   * nothing, so any sharing has to come from whatever wraps it.
   */
  @Override
  public PolicyRepository get() {
    return newPolicyRepository(context.get(), apiClient.get(), settings.get(), status.get(), appsDailyUsageManager.get(), accountAuthRepository.get(), accountSetupRepository.get(), database.get(), serviceHelper.get(), preferencesStore.get());
  }
}
