/*
 * Supplies the policy repository through Dagger using constructor injection only. The factory
 * keeps one provider per dependency, and get() resolves all ten in a fixed order and passes them
 * straight to the repository constructor. No fields are set after construction, so the repository
 * is complete when get() returns. The static create mirrors the constructor, and
 * newPolicyRepository lets callers that already hold the ten objects build a repository without
 * providers.
 */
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

public final class ActivityMonitorFactory implements dagger.internal.Factory<PolicyRepository> {
  /**
   * The ten providers are held unresolved and are only asked for objects when get() runs.
   */
  private final javax.inject.Provider<Context> context;
  private final javax.inject.Provider<ZenrozaApiClient> apiClient;
  private final javax.inject.Provider<AppPreferences> settings;
  private final javax.inject.Provider<ZenrozaStatus> status;
  private final javax.inject.Provider<AppsDailyUsageManager> appsDailyUsageManager;
  private final javax.inject.Provider<AccountAuthRepository> accountAuthRepository;
  private final javax.inject.Provider<AccountSetupRepository> accountSetupRepository;
  private final javax.inject.Provider<ZenrozaRoomDatabase> database;
  private final javax.inject.Provider<ServiceHelper> serviceHelper;
  private final javax.inject.Provider<PreferencesStore> preferencesStore;

  /**
   * The parameter order matches newPolicyRepository and the repository constructor. Each provider
   * has a distinct type argument, so swapping two arguments fails to compile instead of wiring the
   * wrong object.
   */
  public ActivityMonitorFactory(javax.inject.Provider<Context> context, javax.inject.Provider<ZenrozaApiClient> apiClient,
      javax.inject.Provider<AppPreferences> settings, javax.inject.Provider<ZenrozaStatus> status,
      javax.inject.Provider<AppsDailyUsageManager> appsDailyUsageManager,
      javax.inject.Provider<AccountAuthRepository> accountAuthRepository,
      javax.inject.Provider<AccountSetupRepository> accountSetupRepository,
      javax.inject.Provider<ZenrozaRoomDatabase> database, javax.inject.Provider<ServiceHelper> serviceHelper,
      javax.inject.Provider<PreferencesStore> preferencesStore) {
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

  public static ActivityMonitorFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<ZenrozaApiClient> apiClient, javax.inject.Provider<AppPreferences> settings,
      javax.inject.Provider<ZenrozaStatus> status, javax.inject.Provider<AppsDailyUsageManager> appsDailyUsageManager,
      javax.inject.Provider<AccountAuthRepository> accountAuthRepository,
      javax.inject.Provider<AccountSetupRepository> accountSetupRepository,
      javax.inject.Provider<ZenrozaRoomDatabase> database, javax.inject.Provider<ServiceHelper> serviceHelper,
      javax.inject.Provider<PreferencesStore> preferencesStore) {
    return new ActivityMonitorFactory(context, apiClient, settings, status, appsDailyUsageManager, accountAuthRepository, accountSetupRepository, database, serviceHelper, preferencesStore);
  }

  /**
   * The factory's get() builds through this method too, so the repository constructor call is
   * written in one place.
   */
  public static PolicyRepository newPolicyRepository(Context context, ZenrozaApiClient apiClient,
      AppPreferences settings, ZenrozaStatus status, AppsDailyUsageManager appsDailyUsageManager,
      AccountAuthRepository accountAuthRepository, AccountSetupRepository accountSetupRepository,
      ZenrozaRoomDatabase database, ServiceHelper serviceHelper, PreferencesStore preferencesStore) {
    return new PolicyRepository(context, apiClient, settings, status, appsDailyUsageManager, accountAuthRepository, accountSetupRepository, database, serviceHelper, preferencesStore);
  }

  @Override
  public PolicyRepository get() {
    // Every call resolves all ten providers and builds a new repository. Whether one repository is
    // shared across the app is decided by the binding, not here.
    return newPolicyRepository(context.get(), apiClient.get(), settings.get(), status.get(), appsDailyUsageManager.get(), accountAuthRepository.get(), accountSetupRepository.get(), database.get(), serviceHelper.get(), preferencesStore.get());
  }
}
