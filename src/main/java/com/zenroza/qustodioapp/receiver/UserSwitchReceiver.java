/*
 * Tracks whether the device user running this app is in the foreground, using user-switch
 * broadcasts. onReceive ignores intents with no action. It maps ACTION_USER_BACKGROUND to false
 * and ACTION_USER_FOREGROUND to true through AppPreferences.setDeviceUserForeground, and leaves
 * the stored flag unchanged for any other action.
 */
package com.zenroza.qustodioapp.receiver;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.utils.AppPreferences;

import org.slf4j.LoggerFactory;

import app.device.DashboardLinks;

/**
 * Custom BroadcastReceiver for handling user switches.
 */
public class UserSwitchReceiver extends BroadcastReceiver {
    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(UserSwitchReceiver.class);

    @Override
    @TargetApi(17)
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null or empty action ends handling before any preference is written; the debug line is
        // logged only when DashboardLinks.isAllowed(false) is true.
        if (TextUtils.isEmpty(action)) {
            if(DashboardLinks.isAllowed(false)) {
                logger.debug("UserSwitchReceiver action is empty");
            }
            return;
        }
        boolean switchedOff = action.equals(Intent.ACTION_USER_BACKGROUND);
        boolean switchedOn = action.equals(Intent.ACTION_USER_FOREGROUND);
        // -10000 is the fallback when the extra is missing, and the value only feeds the log
        // messages.
        int targetUserId = intent.getIntExtra("android.intent.extra.user_handle", -10000);
        AppPreferences appSettings = ZenrozaApp.getInstance().getErrorLogger();
        if (switchedOff) {
            if(DashboardLinks.isAllowed(false)) {
                logger.debug(String.format("Switch received, user %d sent background.", targetUserId));
            }
            appSettings.setDeviceUserForeground(false);
        } else if (switchedOn) {
            if(DashboardLinks.isAllowed(false)) {
                logger.debug(String.format("Switch received, user %d sent foreground.", targetUserId));
            }
            appSettings.setDeviceUserForeground(true);
        }

        // Runs for any non-empty action, so an unrelated action is logged as inactive because
        // switchedOn is false.
        logger.info(String.format("User %d is %s", targetUserId, switchedOn ? "active" : "inactive"));
    }
}
