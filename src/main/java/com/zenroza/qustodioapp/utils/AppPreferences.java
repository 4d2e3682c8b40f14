/*
 * Stores the app's settings and last-reported permission states as key-value preferences, using
 * the editor and preferences members inherited from PreferencesBase, and keeps an in-memory copy
 * of most of them. The constructor fills that copy once through the private read methods. Each
 * typed setter writes its key, commits, and updates the matching field only when the commit
 * reports success, so cached getters return the last value that was actually stored. A few values
 * are read from storage on every call instead: the usage and policy timestamps, the app version,
 * backend info, worker data and custom values. The cache belongs to one instance, so a value
 * written through another AppPreferences instance is not seen by this instance's cached getters.
 */
package com.zenroza.qustodioapp.utils;

import android.content.Context;
import android.text.TextUtils;

import app.device.check.BuildFlags;

import java.util.HashMap;
import java.util.TimeZone;

/**
 * Every setter and its read method must use exactly the same key string. If a key is renamed in
 * only one place, the stored value can no longer be reached and the reader falls back to its
 * default. Some keys do not follow the field name: for example, the reported build version is
 * stored under REPORT_DEVICE_DETAILS and the OS version under REPORT_DEVICE_DETAILS_SECONDARY.
 */
public class AppPreferences extends PreferencesBase {
    private boolean lastReportedCertificateState;
    private long enabledLoggingTimeout = 0L;
    private String appVersionName;
    private int childId;
    private String dailyUsagesInfo;
    private boolean accountConfigured;
    private boolean protectAndroidSettings;
    private boolean deviceUserForeground;
    private boolean keepCrashing;
    private boolean requireZenrozaPassword;
    private boolean permissionMarkedNeverAskAgain;
    private boolean policyStored;
    private boolean registeredForMessagingFcm;
    private long lastInternalSettingsModified;
    private boolean lastReportedAccessibilityState;
    private boolean lastReportedAppUsageAccessState;
    private boolean lastReportedDeviceAdminState;
    private boolean lastReportedDisplayOverOtherAppsState;
    private boolean lastReportedIgnoringBatteryOptimizationsState;
    private boolean lastReportedNotificationAccessState;
    private boolean lastReportedProtectionState;
    private boolean lastReportedVpnState;
    /**
     * loadCachedValues does not fill this field, so it stays 0 until setLastScreenOn commits in
     * this instance. getLastScreenOn uses it only as the fallback when the key is absent from
     * storage.
     */
    private long lastScreenOn;
    private long lastStartService;
    private long lastSuccessfulCallsAnalysisRequest;
    private long reenableSchedule;
    private String reportedBuildVersion;
    private String reportedOsVersion;
    private boolean serviceActive;
    private boolean trustedTimeEnabled;
    /**
     * Holds values set through putCustomValue. getCustomValue uses an entry only as the default
     * when storage has no value for that key. The map starts empty for every instance and is never
     * reloaded from storage.
     */
    HashMap<String, String> extraValues = new HashMap<>();
    
    public AppPreferences(Context context) {
        super(context, 0);
        // Loading here makes every field-backed getter valid as soon as the object exists. It also
        // means construction performs one storage read per cached value.
        loadCachedValues();
    }
    
    /**
     * Each read is independent, so the order does not matter. A new cached value needs both a read
     * call here and a setter that updates the field on a successful commit; otherwise its getter
     * returns the Java default.
     */
    private void loadCachedValues() {
        policyStored = readPolicyStored();
        accountConfigured = readAccountConfigured();
        childId = readChildId();
        reenableSchedule = readReenableSchedule();
        deviceUserForeground = readDeviceUserForeground();
        requireZenrozaPassword = readRequireZenrozaPassword();
        protectAndroidSettings = readProtectAndroidSettings();
        serviceActive = readServiceActive();
        lastInternalSettingsModified = readLastInternalSettingsModified();
        lastSuccessfulCallsAnalysisRequest = readLastSuccessfulCallsAnalysisRequest();
        registeredForMessagingFcm = readRegisteredForMessagingFcm();
        enabledLoggingTimeout = readEnabledLoggingTimeout();
        permissionMarkedNeverAskAgain = readPermissionMarkedAsNeverAskAgain();
        appVersionName = readAppVersionName();
        reportedBuildVersion = readReportedBuildVersion();
        reportedOsVersion = readReportedOsVersion();
        trustedTimeEnabled = readTrustedTimeEnabled();
        lastReportedAppUsageAccessState = readLastReportedAppUsageAccessState();
        lastReportedDisplayOverOtherAppsState = readLastReportedDisplayOverOtherAppsState();
        lastReportedIgnoringBatteryOptimizationsState = readLastReportedIgnoringBatteryOptimizationsState();
        lastReportedAccessibilityState = readLastReportedAccessibilityState();
        lastReportedVpnState = readLastReportedVpnState();
        lastReportedCertificateState = readLastReportedCertificateState();
        lastReportedNotificationAccessState = readLastReportedNotificationAccessState();
        lastReportedProtectionState = readLastReportedProtectionState();
        lastReportedDeviceAdminState = readLastReportedDeviceAdminState();
        dailyUsagesInfo = readDailyUsagesInfo();
        lastStartService = readLastStartService();
        keepCrashing = readKeepCrashing();
    }
    
    public void setDeviceUserForeground(boolean isDeviceUserForeground) {
        editor.putBoolean("com.zenroza.qustodioapp.utils.IS_DEVICE_USER_FOREGROUND", isDeviceUserForeground);
        // commit writes synchronously and returns false if the write failed. The field changes
        // only on success, so the cache never holds a value that was not persisted. Every cached
        // setter below follows this same pattern.
        if (editor.commit()) {
            deviceUserForeground = isDeviceUserForeground;
        }
    }
    
    public void setKeepCrashing(boolean isKeepCrashing) {
        editor.putBoolean("com.zenroza.qustodioapp.IS_KEEP_CRASHING", isKeepCrashing);
        if (editor.commit()) {
            keepCrashing = isKeepCrashing;
        }
    }
    
    public void setRequireZenrozaPassword(boolean required) {
        editor.putBoolean("com.zenroza.qustodioapp.utils.REQUIRE_ZENROZA_PASSWORD", required);
        if (editor.commit()) {
            requireZenrozaPassword = required;
        }
    }
    
    public void setPermissionMarkedAsNeverAskAgain(boolean neverAskAgain) {
        editor.putBoolean("com.zenroza.qustodioapp.PERMISSION_MARKED_AS_NEVER_ASK_AGAIN", neverAskAgain);
        if (editor.commit()) {
            permissionMarkedNeverAskAgain = neverAskAgain;
        }
    }
    
    public void setPolicyStored(boolean isPolicyStored) {
        editor.putBoolean("com.zenroza.qustodioapp.utils.IS_POLICY_STORED", isPolicyStored);
        if (editor.commit()) {
            policyStored = isPolicyStored;
        }
        // Only storing true stamps LAST_POLICY_STORED with the trusted-clock time, which
        // getLastPolicyStored returns. Storing false leaves the earlier stamp in place, so the
        // stamp records the latest time a policy was stored, not whether one is stored now.
        if (isPolicyStored) {
            long now = TrustedTime.getTimeMillis();
            editor.putLong("com.zenroza.qustodioapp.utils.LAST_POLICY_STORED", now);
            editor.commit();
        }
    }
    
    public void setRegisteredForMessagingFcm(boolean isRegisterForMessagingFcm) {
        editor.putBoolean("com.zenroza.qustodioapp.utils.IS_REGISTERED_FOR_MESSAGING_FCM", isRegisterForMessagingFcm);
        if (editor.commit()) {
            registeredForMessagingFcm = isRegisterForMessagingFcm;
        }
    }
    
    public void setLastInternalSettingsModified(long internalSettingsModified) {
        editor.putLong("com.zenroza.qustodioapp.utils.LAST_INTERNAL_SETTINGS_MODIFIED", internalSettingsModified);
        if (editor.commit()) {
            lastInternalSettingsModified = internalSettingsModified;
        }
    }
    
    public void setLastReportedAccessibilityState(boolean state) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_ACCESSIBILITY_PERMISSION_STATE", state);
        if (editor.commit()) {
            lastReportedAccessibilityState = state;
        }
    }
    
    public void setLastReportedAppUsageAccessState(boolean state) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_APP_USAGE_ACCESS_PERMISSION_STATE", state);
        if (editor.commit()) {
            lastReportedAppUsageAccessState = state;
        }
    }
    
    public void setLastReportedCertificateState(boolean state) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_CERTIFICATE_STATE", state);
        if (editor.commit()) {
            lastReportedCertificateState = state;
        }
    }
    
    public boolean isReenableDue() {
        // This reads storage rather than the reenableSchedule field, so a schedule written by
        // another instance is also seen.
        long timestamp = readReenableSchedule();
        // A value of 0 (the default when nothing was stored) or any negative value means nothing
        // is scheduled, and the method returns false.
        boolean isEnableSet = timestamp > 0;
        if (isEnableSet) {
            boolean isDue = timestamp < TrustedTime.getTimeMillis();
            // Until trusted time has synced, the time comparison is not used and any set schedule
            // counts as due. Example: with a schedule of 1000 and a trusted now of 2000 the result
            // is true. With a schedule of 5000 and a now of 2000 the result is false after the
            // first sync, but true before it.
            return TrustedTime.hasSynced() ? isDue : true;
        }
        
        return false;
    }
    
    public void setLastReportedDeviceAdminState(boolean state) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_DEVICE_ADMIN_STATE", state);
        if (editor.commit()) {
            lastReportedDeviceAdminState = state;
        }
    }
    
    public void setLastReportedDisplayOverOtherAppsState(boolean state) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_DISPLAY_OVER_OTHER_APPS_PERMISSION_STATE", state);
        if (editor.commit()) {
            lastReportedDisplayOverOtherAppsState = state;
        }
    }
    
    public void setLastReportedIgnoringBatteryOptimizationsState(boolean state) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_IGNORING_BATTERY_OPTIMIZATIONS_PERMISSION_STATE", state);
        if (editor.commit()) {
            lastReportedIgnoringBatteryOptimizationsState = state;
        }
    }
    
    public boolean isTrustedTimeEnabled() {
        // Builds with BuildFlags.DEBUG off always report true. Only debug builds use the cached
        // flag, which itself defaults to true when never written.
        if (!BuildFlags.DEBUG) {
            return true;
        }
        return trustedTimeEnabled;
    }
    
    public void setLastReportedNotificationAccessState(boolean state) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_NOTIFICATION_ACCESS_PERMISSION_STATE", state);
        if (editor.commit()) {
            lastReportedNotificationAccessState = state;
        }
    }
    
    public void setLastReportedProtectionState(boolean isProtected) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_PROTECTION_STATE", isProtected);
        if (editor.commit()) {
            lastReportedProtectionState = isProtected;
        }
    }
    
    public void setLastReportedVpnState(boolean state) {
        editor.putBoolean("com.zenroza.qustodioapp.LAST_REPORTED_VPN_PERMISSION_STATE", state);
        if (editor.commit()) {
            lastReportedVpnState = state;
        }
    }
    
    public void setLastScreenOn(long timestamp) {
        editor.putLong("com.zenroza.qustodioapp.utils.LAST_SCREEN_ON", timestamp);
        if (editor.commit()) {
            lastScreenOn = timestamp;
        }
    }
    
    public void setLastStartService(long timestamp) {
        editor.putLong("com.zenroza.qustodioapp.LAST_START_SERVICE", timestamp);
        if (editor.commit()) {
            lastStartService = timestamp;
        }
    }
    
    /**
     * This uses apply instead of commit, so there is no success result to check and no cached
     * field to keep in step. getLastUsageSent reads the stored key directly.
     */
    public void setLastUsageSent(long lastUsageSent) {
        editor.putLong("com.zenroza.qustodioapp.utils.LAST_USAGE_SENT", lastUsageSent);
        editor.apply();
    }
    
    /**
     * The timestamp must be in the same milliseconds as TrustedTime.getTimeMillis, because
     * isReenableDue compares against it. Passing 0 clears the schedule, since values not above 0
     * are treated as unset.
     */
    public void setReenableSchedule(long timestamp) {
        editor.putLong("com.zenroza.qustodioapp.utils.REENABLE_SCHEDULE", timestamp);
        if (editor.commit()) {
            reenableSchedule = timestamp;
        }
    }
    
    public void setReportedBuildVersion(String reportedBuildVersion) {
        editor.putString("com.zenroza.qustodioapp.REPORT_DEVICE_DETAILS", reportedBuildVersion);
        if (editor.commit()) {
            this.reportedBuildVersion = reportedBuildVersion;
        }
    }
    
    public void setReportedOsVersion(String reportedOsVersion) {
        editor.putString("com.zenroza.qustodioapp.REPORT_DEVICE_DETAILS_SECONDARY", reportedOsVersion);
        if (editor.commit()) {
            this.reportedOsVersion = reportedOsVersion;
        }
    }
    
    public void setServiceActive(boolean isServiceActive) {
        editor.putBoolean("com.zenroza.qustodioapp.utils.SERVICE_ACTIVE", isServiceActive);
        if (editor.commit()) {
            serviceActive = isServiceActive;
        }
    }
    
    public void setLastSuccessfulCallsAnalysisRequest(long timestamp) {
        editor.putLong("com.zenroza.qustodioapp.utils.LAST_SUCCESSFUL_CALLS_ANALYSIS_REQUEST", timestamp);
        if (editor.commit()) {
            lastSuccessfulCallsAnalysisRequest = timestamp;
        }
    }
    
    public void putCustomValue(String key, String value) {
        // A null or empty value deletes the entry. It is removed from the map, and a removal is
        // queued on the shared editor, which takes effect at the next commit or apply made through
        // that editor.
        if (TextUtils.isEmpty(value)) {
            extraValues.remove(key);
            editor.remove(key);
        } else {
            // Any other value is kept in the map and committed under the caller's key exactly as
            // given, with no prefix. A caller key equal to one of this class's fixed keys would
            // therefore overwrite that setting.
            extraValues.put(key, value);
            editor.putString(key, value);
            editor.commit();
        }
    }
    
    public boolean shouldRemoveScreenTimes() {
        // Demo builds always remove screen times. Otherwise the stored flag decides, and it
        // defaults to true when never written.
        if (BuildFlags.DEMO) {
            return true;
        }
        
        return preferences.getBoolean("com.zenroza.qustodioapp.utils.SHOULD_REMOVE_SCREENTIMES", true);
    }
    
    public boolean readServiceActive() {
        // When SERVICE_ACTIVE was never written, this falls back to the START_AFTER_DEVICE_BOOT
        // flag, and to false when neither key exists. Example: if only
        // START_AFTER_DEVICE_BOOT=true is stored, the result is true. If SERVICE_ACTIVE=false is
        // stored, the result is false whatever the boot flag says.
        boolean defaultValue = preferences.getBoolean("com.zenroza.qustodioapp.utils.START_AFTER_DEVICE_BOOT", false);
        return preferences.getBoolean("com.zenroza.qustodioapp.utils.SERVICE_ACTIVE", defaultValue);
    }
    
    public void setAppVersion(int appVersion) {
        // There is no cached field for this value, and getAppVersion reads the key from storage
        // each time.
        editor.putInt("com.zenroza.qustodioapp.utils.APP_VERSION", appVersion);
        editor.commit();
    }
    
    public void setAppVersionName(String appVersionName) {
        editor.putString("com.zenroza.qustodioapp.APP_VERSION_NAME", appVersionName);
        if (editor.commit()) {
            this.appVersionName = appVersionName;
        }
    }
    
    public void setBackendUpdateInfoJson(String backendUpdateInfoJson) {
        editor.putString("com.zenroza.qustodioapp.BACKEND_UPDATE_INFO_JSON", backendUpdateInfoJson);
        editor.commit();
    }
    
    public void setDailyUsagesInfo(String dailyUsageInfo) {
        editor.putString("com.zenroza.qustodioapp.DAILY_USAGES_INFO", dailyUsageInfo);
        if (editor.commit()) {
            this.dailyUsagesInfo = dailyUsageInfo;
        }
    }
    
    public void setEnabledLoggingTimeout(long timeout) {
        editor.putLong("com.zenroza.qustodioapp.utils.ENABLED_LOGGING_TIMEOUT", timeout);
        if (editor.commit()) {
            enabledLoggingTimeout = timeout;
        }
    }
    
    public void setAccountConfigured(boolean isAccountConfigured) {
        editor.putBoolean("com.zenroza.qustodioapp.utils.IS_ACCOUNT_CONFIGURED", isAccountConfigured);
        if (editor.commit()) {
            this.accountConfigured = isAccountConfigured;
        }
    }
    
    public void setProtectAndroidSettings(boolean protectAndroidSettings) {
        editor.putBoolean("com.zenroza.qustodioapp.utils.PROTECT_ANDROID_SETTINGS", protectAndroidSettings);
        if (editor.commit()) {
            this.protectAndroidSettings = protectAndroidSettings;
        }
    }
    
    /**
     * Returns "0" when nothing is stored, as the reported build and OS version readers do, so a
     * fresh install reads "0" rather than null.
     */
    private String readAppVersionName() {
        return preferences.getString("com.zenroza.qustodioapp.APP_VERSION_NAME", "0");
    }
    
    private int readChildId() {
        return preferences.getInt("com.zenroza.qustodioapp.utils.CHILD_ID", 0);
    }
    
    private boolean readTrustedTimeEnabled() {
        // This applies the same DEBUG rule as isTrustedTimeEnabled, so builds without DEBUG cache
        // true regardless of what is stored.
        if (!BuildFlags.DEBUG) {
            return true;
        }
        return preferences.getBoolean("com.zenroza.qustodioapp.TRUSTED_TIME_ENABLED", true);
    }
    
    private String readDailyUsagesInfo() {
        // Returns an empty string, not null, when no daily usage info was ever stored.
        return preferences.getString("com.zenroza.qustodioapp.DAILY_USAGES_INFO", "");
    }
    
    private long readEnabledLoggingTimeout() {
        return preferences.getLong("com.zenroza.qustodioapp.utils.ENABLED_LOGGING_TIMEOUT", 0);
    }
    
    private long readLastSuccessfulCallsAnalysisRequest() {
        return preferences.getLong("com.zenroza.qustodioapp.utils.LAST_SUCCESSFUL_CALLS_ANALYSIS_REQUEST", 0);
    }
    
    private boolean readAccountConfigured() {
        return preferences.getBoolean("com.zenroza.qustodioapp.utils.IS_ACCOUNT_CONFIGURED", false);
    }
    
    private boolean readProtectAndroidSettings() {
        return preferences.getBoolean("com.zenroza.qustodioapp.utils.PROTECT_ANDROID_SETTINGS", false);
    }
    
    private boolean readDeviceUserForeground() {
        // Defaults to true when never written, unlike most of the flags here, which default to
        // false.
        return preferences.getBoolean("com.zenroza.qustodioapp.utils.IS_DEVICE_USER_FOREGROUND", true);
    }
    
    private boolean readKeepCrashing() {
        return preferences.getBoolean("com.zenroza.qustodioapp.IS_KEEP_CRASHING", false);
    }
    
    private boolean readRequireZenrozaPassword() {
        // Defaults to true, so the password is required until false is stored.
        return preferences.getBoolean("com.zenroza.qustodioapp.utils.REQUIRE_ZENROZA_PASSWORD", true);
    }
    
    private boolean readPermissionMarkedAsNeverAskAgain() {
        return preferences.getBoolean("com.zenroza.qustodioapp.PERMISSION_MARKED_AS_NEVER_ASK_AGAIN", false);
    }
    
    private boolean readPolicyStored() {
        return preferences.getBoolean("com.zenroza.qustodioapp.utils.IS_POLICY_STORED", false);
    }
    
    private boolean readRegisteredForMessagingFcm() {
        return preferences.getBoolean("com.zenroza.qustodioapp.utils.IS_REGISTERED_FOR_MESSAGING_FCM", false);
    }
    
    private long readLastInternalSettingsModified() {
        return preferences.getLong("com.zenroza.qustodioapp.utils.LAST_INTERNAL_SETTINGS_MODIFIED", 0);
    }
    
    private boolean readLastReportedAccessibilityState() {
        return preferences.getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_ACCESSIBILITY_PERMISSION_STATE", false);
    }
    
    private boolean readLastReportedAppUsageAccessState() {
        return preferences.getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_APP_USAGE_ACCESS_PERMISSION_STATE", false);
    }
    
    private boolean readLastReportedCertificateState() {
        return preferences.getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_CERTIFICATE_STATE", false);
    }
    
    private boolean readLastReportedDeviceAdminState() {
        return preferences.getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_DEVICE_ADMIN_STATE", false);
    }
    
    private boolean readLastReportedDisplayOverOtherAppsState() {
        return preferences.getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_DISPLAY_OVER_OTHER_APPS_PERMISSION_STATE", false);
    }
    
    private boolean readLastReportedIgnoringBatteryOptimizationsState() {
        return preferences
                .getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_IGNORING_BATTERY_OPTIMIZATIONS_PERMISSION_STATE",
                        false);
    }
    
    private boolean readLastReportedNotificationAccessState() {
        return preferences.getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_NOTIFICATION_ACCESS_PERMISSION_STATE", false);
    }
    
    private boolean readLastReportedProtectionState() {
        return preferences.getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_PROTECTION_STATE", false);
    }
    
    private boolean readLastReportedVpnState() {
        return preferences.getBoolean("com.zenroza.qustodioapp.LAST_REPORTED_VPN_PERMISSION_STATE", false);
    }
    
    private long readLastStartService() {
        return preferences.getLong("com.zenroza.qustodioapp.LAST_START_SERVICE", 0);
    }
    
    private long readReenableSchedule() {
        // Called both by loadCachedValues and by isReenableDue. This keeps the cached field and
        // the due check on the same key and default.
        return preferences.getLong("com.zenroza.qustodioapp.utils.REENABLE_SCHEDULE", 0);
    }
    
    private String readReportedBuildVersion() {
        return preferences.getString("com.zenroza.qustodioapp.REPORT_DEVICE_DETAILS", "0");
    }
    
    private String readReportedOsVersion() {
        return preferences.getString("com.zenroza.qustodioapp.REPORT_DEVICE_DETAILS_SECONDARY", "0");
    }
    
    public long getLastPolicyStored() {
        // Read from storage on each call. Returns 0 when setPolicyStored(true) has never stored a
        // stamp.
        return preferences.getLong("com.zenroza.qustodioapp.utils.LAST_POLICY_STORED", 0);
    }
    
    public long getLastScreenOn() {
        // The stored value takes precedence and the field is only the fallback. The result is
        // therefore 0 when nothing was ever stored.
        return preferences.getLong("com.zenroza.qustodioapp.utils.LAST_SCREEN_ON", lastScreenOn);
    }
    
    public long getLastStartService() {
        return lastStartService;
    }
    
    public long getLastUsageSent() {
        return preferences.getLong("com.zenroza.qustodioapp.utils.LAST_USAGE_SENT", 0);
    }
    
    public long getReenableSchedule() {
        return reenableSchedule;
    }
    
    public String getReportedBuildVersion() {
        return reportedBuildVersion;
    }
    
    public String getReportedOsVersion() {
        return reportedOsVersion;
    }
    
    public long getLastSuccessfulCallsAnalysisRequest() {
        return lastSuccessfulCallsAnalysisRequest;
    }
    
    public String getTimeZoneName() {
        // Nothing is stored for this value. It returns the long display name of the device's
        // current default time zone in the default locale, so the result follows changes to the
        // device's zone.
        return TimeZone.getDefault().getDisplayName();
    }
    
    public String getCustomValue(String key) {
        // Storage takes precedence, and the map entry from putCustomValue is only the default. A
        // value stored by an earlier instance is therefore still found even though this instance's
        // map is empty.
        String defaultValue = extraValues.get(key);
        return preferences.getString(key, defaultValue);
    }
    
    public boolean isPermissionMarkedAsNeverAskAgain() {
        return permissionMarkedNeverAskAgain;
    }
    
    public boolean isServiceActive() {
        return serviceActive;
    }
    
    public String getBackendUpdateInfoJson() {
        // Returns an empty string, not null, when no backend update info was ever stored.
        return preferences.getString("com.zenroza.qustodioapp.BACKEND_UPDATE_INFO_JSON", "");
    }
    
    public int getAppVersion() {
        // Integer.MIN_VALUE marks that no version was ever stored, so it compares lower than any
        // real stored version number.
        return preferences.getInt("com.zenroza.qustodioapp.utils.APP_VERSION", Integer.MIN_VALUE);
    }
    
    public String getAppVersionName() {
        return appVersionName;
    }
    
    public int getChildId() {
        return childId;
    }
    
    public String getDailyUsagesInfo() {
        return dailyUsagesInfo;
    }
    
    public long getEnabledLoggingTimeout() {
        return enabledLoggingTimeout;
    }
    
    public boolean isAccountConfigured() {
        return accountConfigured;
    }
    
    public boolean isProtectAndroidSettings() {
        return protectAndroidSettings;
    }
    
    public boolean isDeviceUserForeground() {
        return deviceUserForeground;
    }
    
    public boolean isKeepCrashing() {
        return keepCrashing;
    }
    
    public boolean isRequireZenrozaPassword() {
        return requireZenrozaPassword;
    }
    
    public boolean isPolicyStored() {
        return policyStored;
    }
    
    public boolean isRegisteredForMessagingFcm() {
        return registeredForMessagingFcm;
    }
    
    public long getLastInternalSettingsModified() {
        return lastInternalSettingsModified;
    }
    
    public boolean isLastReportedAccessibilityState() {
        return lastReportedAccessibilityState;
    }
    
    public boolean isLastReportedAppUsageAccessState() {
        return lastReportedAppUsageAccessState;
    }
    
    public boolean isLastReportedCertificateState() {
        return lastReportedCertificateState;
    }
    
    public boolean isLastReportedDeviceAdminState() {
        return lastReportedDeviceAdminState;
    }
    
    public boolean isLastReportedDisplayOverOtherAppsState() {
        return lastReportedDisplayOverOtherAppsState;
    }
    
    public boolean isLastReportedIgnoringBatteryOptimizationsState() {
        return lastReportedIgnoringBatteryOptimizationsState;
    }
    
    public boolean isLastReportedNotificationAccessState() {
        return lastReportedNotificationAccessState;
    }
    
    public boolean isLastReportedProtectionState() {
        return lastReportedProtectionState;
    }
    
    public boolean isLastReportedVpnState() {
        return lastReportedVpnState;
    }

    // cb: worker input too large for WorkManager's Data, stored as json under its id
    public String getWorkerData(String id) {
        return preferences.getString("com.zenroza.qustodioapp.WORKER_DATA_" + id, "");
    }

    public void setWorkerData(String id, String workerDataJson) {
        // Each id has its own key, so a later call with the same id replaces the earlier JSON.
        // getWorkerData returns an empty string for an id that was never written.
        editor.putString("com.zenroza.qustodioapp.WORKER_DATA_" + id, workerDataJson);
        editor.commit();
    }
}
