/*
 * Application class that, once dependency injection has filled its fields, installs diagnostics
 * and a crash handler, runs upgrades, initializes analytics and account setup, then watches the
 * process lifecycle. The API client, account requests, UI component holder and other helpers are
 * built lazily by their getters and cached in fields for later calls. The API client reads the
 * settings, token store, crypto and repository providers, so it can only be built after injection.
 * resetApp stops services and wipes stored data before rebuilding the database.
 */
package com.zenroza.qustodioapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.account.AccountRequests;
import app.account.SessionTokenStore;
import app.account3.ComponentHolder;
import app.account3.DeviceSettingsSync;
import app.account3.LocaleResolver;
import app.analytics.AnalyticsTracker;
import app.api.auth.ZenrozaApiClient;
import app.config.JsonConfig;
import app.config.MobileConfig;
import app.config.QInitManager;
import app.crypto.CryptoManager;
import app.database.DatabaseManager;
import app.device.CrashHandler;
import app.device.Setup;
import app.diagnostics.Diagnostics;
import app.diagnostics.impl.DiagnosticsImpl;
import app.periodic.ServiceHelper;
import app.policy.PolicyEvaluator;
import app.policy.RestrictionScheduler;
import app.upgrade.UpgradeManager;
import app.useragent.UserAgentProvider;
import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;
import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.utils.AppPreferences;
import com.zenroza.qustodioapp.utils.FileUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import java.sql.SQLException;
import overlay.blocker.OverlayBlockerHelper;
import panicbutton.PanicButtonController;
import javax.inject.Provider;
import startup.ContextAttacher;
import storage.PreferencesStore;

public class ZenrozaApp extends DaggerApplication implements LifecycleObserver {

    private ZenrozaApiClient apiClient;

    public Provider<AccountAuthRepository> eventRepositoryProvider;

    public Provider<AccountSetupRepository> profileProvider;

    private RestrictionScheduler cacheHolder;

    public ConfigDeviceReporter deviceReporter;

    public OverlayBlockerHelper notificationChannelManager;

    public PreferencesStore tokenStore;

    private AccountRequests dataManager;

    public AppPreferences errorLogger;

    protected Provider<QInitManager> settingsProvider;

    public ServiceHelper featureFlags;

    private ComponentHolder uiComponent;

    private PanicButtonController lifecycleHelper;

    private static ZenrozaApp instance;

    public AnalyticsTracker bootstrapper;

    public Setup syncController;

    public ServiceHelper syncScheduler;

    public Provider<IxdeLia> ixdeLiaProvider;

    public Provider<CryptoManager> reportProvider;

    public Provider<UpgradeManager> accountStateProvider;

    public DeviceSettingsSync mainScreenController;

    private PolicyEvaluator sessionCache;

    private void clearAppData() {
        // Clears the preferences file with apply(), which writes in the background, then the API
        // client cache, the UI settings, and the cache and files directories.
        SharedPreferences sp = getSharedPreferences("CredentialManager", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();

        // getDataManager() builds the account requests and API client if they don't exist yet,
        // only so their cache can be cleared.
        getDataManager().getApiClient().clearCache();

        getUiComponent().getSettings().clear();

        FileUtils.deleteRecursive(getCacheDir());
        FileUtils.deleteRecursive(getFilesDir());
    }

    private void initDatabase() {
        try {

            DatabaseManager.getInstance(getApplicationContext()).init();

        } catch (SQLException e) {

            // The checked SQLException is rethrown unchecked, so a failed init aborts resetApp
            // before syncScheduler.reset() runs.
            throw new RuntimeException(e);

        }
    }

    private void initPreferences() {
        // Passes true to stop the service, then unregisters the plug receiver;
        // getLifecycleHelper() creates the controller first if needed.
        featureFlags.stopZenrozaService(true);
        getLifecycleHelper().unregisterPlugReceiver();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is set, before onCreate and before any field is
        // injected.
        ContextAttacher.attach(this);
    }

    public ZenrozaApiClient getApiClient() {
        if (apiClient == null) {
            // A trailing slash is appended to each base URL read from the common config's api
            // section.
            JsonConfig serverConfig = getSettings().getCommonConfig();
            String baseUrl = serverConfig.getString("api", "base_url", "") + "/";
            String baseUrlV2 = serverConfig.getString("api", "base_url_v2", "") + "/";

            MobileConfig mobileConfig = getSettings().getQInitMobile();
            SessionTokenStore sessionTokenStore = new SessionTokenStore(
                    tokenStore,
                    mobileConfig.getServerClientId(),
                    mobileConfig.getServerClientSecret(),
                    reportProvider.get());
            // Method references delay the provider get() calls until the user agent provider
            // invokes them.
            UserAgentProvider userAgentProvider = new UserAgentProvider(eventRepositoryProvider::get, profileProvider::get);

            this.apiClient = new ZenrozaApiClient(
                    getApplicationContext(), sessionTokenStore, this::refreshMainScreen, baseUrl, baseUrlV2, userAgentProvider);
        }
        return this.apiClient;
    }

    public ComponentHolder getUiComponent() {
        if(uiComponent == null) {
            uiComponent = new ComponentHolder(this);
        }
        return uiComponent;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        // On API 26 and above, a blocking overlay is removed asynchronously each time the process
        // returns to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationChannelManager.isBlocking()) {
                notificationChannelManager.removeAsync();
            }
        }
    }

    @Override
    public void onCreate() {
        // DaggerApplication injects the fields in its onCreate, so every injected field below is
        // read only after this call.
        super.onCreate();
        // Set before anything else so getInstance() is non-null for the rest of startup.
        instance = this;

        Diagnostics.register(new DiagnosticsImpl());

        CrashHandler handler = new CrashHandler(getBaseContext(), errorLogger);
        // Replaces the default handler for uncaught exceptions on every thread.
        Thread.setDefaultUncaughtExceptionHandler(handler);

        UpgradeManager am = accountStateProvider.get();
        // Upgrades run only on a fresh install or package setup; other launches skip them.
        if (am.isFreshInstall() || am.isPackageSetup()) {
            am.runUpgrades();
        }

        bootstrapper.initialize();

        syncController.setupAccount(eventRepositoryProvider.get().getAccount(),
                profileProvider.get().getSavedAccount().getDevice(), deviceReporter, ixdeLiaProvider.get());
        // Registering here lets the ON_RESUME method run when the app comes to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        registerEventBus();

    }

    public PolicyEvaluator getSessionCache() {
        if (sessionCache == null) {
            this.sessionCache = new PolicyEvaluator();
        }
        return this.sessionCache;
    }

    public AccountRequests getDataManager() {
        if (dataManager == null) {
            // Repository instances are fetched now and only their getters are bound; the API
            // client is built first if needed.
            this.dataManager = new AccountRequests(this,
                    eventRepositoryProvider.get()::getAccount,
                    profileProvider.get()::getSavedAccount,
                    getApiClient()
            );
        }

        return dataManager;
    }

    public PanicButtonController getLifecycleHelper() {
        if (lifecycleHelper == null) {
            this.lifecycleHelper = new PanicButtonController(this);
        }
        return lifecycleHelper;
    }

    public RestrictionScheduler getCacheHolder() {
        if (cacheHolder == null) {
            this.cacheHolder = new RestrictionScheduler();
        }
        return cacheHolder;
    }

    public void resetApp() {
        // Services are stopped before data is cleared, and the database is rebuilt before the
        // scheduler is reset.
        initPreferences();
        clearAppData();
        errorLogger.clear();
        initDatabase();
        syncScheduler.reset();
    }

    public static ZenrozaApp getInstance() {
        // Returns null until onCreate has run.
        return instance;
    }

    private void refreshMainScreen() {
        this.mainScreenController.restart(null);
    }

    @Override
    public AndroidInjector<ZenrozaApp> applicationInjector() {
        // The created component is what injects this application's fields.
        return AppComponent.factory.create(this);
    }

    @Deprecated
    public QInitManager getSettings() {
        return settingsProvider.get();
    }

    @Deprecated
    public AppPreferences getErrorLogger() { return errorLogger;    }

    public void registerEventBus(){
        // Only applies the device locale to this application.
        LocaleResolver.INSTANCE.applyDeviceLocale(this);
    }
}
