package com.zenroza.qustodioapp.accessibility;

import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

/**
 * The app's accessibility service. For now it holds only what its callers need: DeviceControl
 * names its class to tell whether the user enabled it, and CrashHandler reaches the running
 * instance to turn it off after repeated crashes. Its monitoring (feeding the blocker and the web
 * rules, with the fields AccessibilityServiceSetters writes) comes with a later change.
 */
public class AccessibilityService extends android.accessibilityservice.AccessibilityService {

    /** The connected instance; null while the system has not bound the service. */
    private static volatile AccessibilityService instance;

    public static AccessibilityService getInstance() {
        return instance;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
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
