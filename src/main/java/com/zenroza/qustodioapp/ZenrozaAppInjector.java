/*
 * Static setters that write injected dependencies straight into the application's non-private
 * fields, one setter per field. Each takes the application instance and the value and assigns it
 * with no checks, so the fields are set before onCreate or the lazy getters read them.
 */
package com.zenroza.qustodioapp;

import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.utils.AppPreferences;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;
import app.account3.DeviceSettingsSync;
import app.analytics.AnalyticsTracker;
import app.crypto.CryptoManager;
import app.device.Setup;
import app.upgrade.UpgradeManager;
import overlay.blocker.OverlayBlockerHelper;
import javax.inject.Provider;
import storage.PreferencesStore;

/**
 * Static methods for injecting members of com.zenroza.qustodioapp.ZenrozaApp
 */
public final class ZenrozaAppInjector {

    /**
     * A provider rather than an instance is stored, so the application calls get() at each use.
     */
    public static void setEventRepositoryProvider(ZenrozaApp instance,
            Provider<AccountAuthRepository> eventRepositoryProvider) {
        instance.eventRepositoryProvider = eventRepositoryProvider;
    }

    public static void setProfileProvider(ZenrozaApp instance,
            Provider<AccountSetupRepository> profileProvider) {
        instance.profileProvider = profileProvider;
    }

    public static void setDeviceReporter(ZenrozaApp instance, ConfigDeviceReporter deviceReporter) {
        instance.deviceReporter = deviceReporter;
    }

    /**
     * Same type as featureFlags; the two fields are told apart only by which setter receives the
     * value.
     */
    public static void setSyncScheduler(ZenrozaApp instance, app.periodic.ServiceHelper syncScheduler) {
        instance.syncScheduler = syncScheduler;
    }

    public static void setReportProvider(ZenrozaApp instance,
            Provider<CryptoManager> reportProvider) {
        instance.reportProvider = reportProvider;
    }

    /**
     * Read in onAppResume to check and remove a blocking overlay.
     */
    public static void setNotificationChannelManager(ZenrozaApp instance,
            OverlayBlockerHelper notificationChannelManager) {
        instance.notificationChannelManager = notificationChannelManager;
    }

    public static void setErrorLogger(ZenrozaApp instance, AppPreferences errorLogger) {
        instance.errorLogger = errorLogger;
    }

    /**
     * settingsProvider is protected, and sharing the package lets this class assign it.
     */
    public static void setSettingsProvider(ZenrozaApp instance,
            Provider<app.config.QInitManager> settingsProvider) {
        instance.settingsProvider = settingsProvider;
    }

    /**
     * Stored value is the one resetApp uses to stop the service.
     */
    public static void setFeatureFlags(ZenrozaApp instance, app.periodic.ServiceHelper featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void setIxdeLiaProvider(ZenrozaApp instance,
            Provider<IxdeLia> ixdeLiaProvider) {
        instance.ixdeLiaProvider = ixdeLiaProvider;
    }

    public static void setBootstrapper(ZenrozaApp instance, AnalyticsTracker bootstrapper) {
        instance.bootstrapper = bootstrapper;
    }

    public static void setSyncController(ZenrozaApp instance, Setup syncController) {
        instance.syncController = syncController;
    }

    public static void setTokenStore(ZenrozaApp instance, PreferencesStore tokenStore) {
        instance.tokenStore = tokenStore;
    }

    public static void setMainScreenController(ZenrozaApp instance,
            DeviceSettingsSync mainScreenController) {
        // Read by the refresh callback the API client invokes to restart the main screen.
        instance.mainScreenController = mainScreenController;
    }

    public static void setAccountStateProvider(ZenrozaApp instance,
            Provider<UpgradeManager> accountStateProvider) {
        instance.accountStateProvider = accountStateProvider;
    }
}
