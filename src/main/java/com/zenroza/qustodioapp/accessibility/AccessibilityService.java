package com.zenroza.qustodioapp.accessibility;

import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.zenroza.accessibility.parser.tampering.NotificationOverlayPanelParser;
import com.zenroza.accessibility.parser.tampering.NotificationServicePanelParser;
import com.zenroza.accessibility.parser.tampering.PipScreenParser;
import com.zenroza.accessibility.parser.tampering.PopUpViewParser;
import com.zenroza.accessibility.parser.tampering.RecentTasksParser;
import com.zenroza.accessibility.parser.tampering.SamsungAppsEdgeParser;
import com.zenroza.accessibility.parser.tampering.SettingsParser;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ixdelia.ExceptionHandler;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.utils.AppPreferences;

import java.util.Arrays;
import java.util.List;

import analytics.event.AppEvent;
import app.account3.DeviceSettingsSync;
import app.accessibility.matcher.AppNameMatcher;
import app.blocker.AppBlocker;
import app.blocker.BlockType;
import app.blocker.ForegroundAppChecker;
import app.di.AppComponentHolder;
import app.usage2.DeviceInfo;
import blocker.BlockerHelper;
import browser.BrowserWebEventHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import parser.AccessibilityParser;
import vpn.VpnSetupManager;

/**
 * The app's accessibility service. DeviceControl names its class to tell whether the user enabled
 * it, and CrashHandler reaches the running instance to turn it off after repeated crashes. While
 * protection is on, what Android reports of the windows feeds the blocker: an app coming to the
 * foreground is checked at once (the protection service's round checks it again each second), a
 * browser's address against the web rules, and the tampering parsers recognise the screens that
 * could get round the rules.
 */
public class AccessibilityService extends android.accessibilityservice.AccessibilityService {

    /** The connected instance; null while the system has not bound the service. */
    private static volatile AccessibilityService instance;

    public static AccessibilityService getInstance() {
        return instance;
    }

    public AppPreferences prefs;
    public BlockerHelper blockerHelper;
    public ForegroundAppChecker foregroundAppChecker;
    public AppBlocker appBlocker;
    public DeviceInfo deviceInfo;
    public DeviceSettingsSync syncDeviceSettings;
    public BrowserWebEventHandler browserNavigationProcessor;
    public VpnSetupManager vpnSetup;

    /** Each event goes to the parsers in this order, and the first screen recognised counts. */
    private final List<AccessibilityParser> tamperingParsers = Arrays.asList(new SettingsParser(),
            new NotificationServicePanelParser(), new NotificationOverlayPanelParser(), new RecentTasksParser(),
            new PipScreenParser(), new PopUpViewParser(), new SamsungAppsEdgeParser());

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        AppComponentHolder.INSTANCE.getComponent().inject(this);
        // The settings parser looks for this app's name on the screens it reads.
        AppNameMatcher.Companion.initialize(this, getString(R.string.app_name),
                new ExceptionHandler(CoroutineExceptionHandler.Key), Dispatchers.getDefault());
        instance = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Protection on, as stored: not turned off or paused by the parent.
        if (prefs == null || !prefs.isServiceActive()) return;
        String packageName = event.getPackageName() == null ? "" : event.getPackageName().toString();
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && !packageName.isEmpty()) {
            foregroundAppChecker.launchForegroundCheck(packageName);
        }
        // The VPN filters the web while it is on; otherwise the browsers' address bars are read.
        if (!vpnSetup.isVpnEnabled()) {
            browserNavigationProcessor.processEvent(packageName, event.getSource());
        }
        for (AccessibilityParser parser : tamperingParsers) {
            if (!parser.isSupported() || !parser.matchesEvent(packageName, event.getEventType())) continue;
            AppEvent appEvent = parser.parseEvent(event, getWindows());
            if (appEvent != null) {
                onTampering(appEvent, packageName);
                return;
            }
        }
    }

    private void onTampering(AppEvent appEvent, String packageName) {
        switch (appEvent.getType()) {
            case SETTINGS:
                // A screen of Android's settings about this app while the parent locked them.
                if (syncDeviceSettings.isLockAndroidSettings()) {
                    blockerHelper.askSettingsPassword();
                }
                break;
            case PIP_SCREEN:
                // A blocked app going on in a picture-in-picture window is sent home.
                if (enforced(appBlocker.getBlockType(packageName)) != null && !PipBlockerActivity.Companion.isShowing()) {
                    startActivity(new Intent(this, PipBlockerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            default: {
                // The notification shade, the recent apps, a pop-up window or the side panel over
                // a block: closed, and the block put back.
                String foregroundApp = deviceInfo.getForegroundPackage();
                if (foregroundApp != null && appBlocker.isBlockActive(enforced(appBlocker.getBlockType(foregroundApp)))) {
                    performGlobalAction(GLOBAL_ACTION_BACK);
                    foregroundAppChecker.launchForegroundCheck(foregroundApp);
                }
            }
        }
    }

    /** The block, when the blocker enforces it (rules stored, protection not handed to a safe network). */
    private BlockType enforced(BlockType type) {
        return appBlocker.shouldEnforce(type, false, !prefs.isPolicyStored()) ? type : null;
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }
}
