package com.zenroza.qustodioapp.ui;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zenroza.qustodioapp.service.ZenrozaService;

import app.device.DeviceControl;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the app's screens: dagger injects it, and it lets its fragments hide the keyboard,
 * block touches while a request runs and restart the protection service.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /** Set by BaseActivityMembersInjector, so it stays non-private. */
    DeviceControl appService;

    private boolean contentEnabled = true;

    public void hideKeyboard(View view) {
        appService.hideKeyboard(view);
    }

    public boolean getContentEnabled() {
        return contentEnabled;
    }

    /** While disabled the window ignores touches, so nothing can be pressed twice. */
    public void setContentEnabled(boolean enabled) {
        contentEnabled = enabled;
        if (enabled) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Sends the start command to the protection service, running or not, so it reads the stored
     * account state anew (as ServiceHelper.startZenrozaService(true) does).
     */
    public void resetService() {
        ContextCompat.startForegroundService(this, new Intent(this, ZenrozaService.class));
    }
}
