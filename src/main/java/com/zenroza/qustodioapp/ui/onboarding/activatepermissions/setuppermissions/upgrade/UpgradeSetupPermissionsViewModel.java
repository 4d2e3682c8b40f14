/*
 * Setup-permissions view model used for the required-permission screen shown on update. On
 * lifecycle start it runs the parent start logic, then calls disableUpgrade, and it reports its
 * own screen event name.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.upgrade;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsViewModel;

public final class UpgradeSetupPermissionsViewModel extends SetupPermissionsViewModel {
    private String screenEventName = "Viewed Required Permission On Update Screen";

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        super.onStart();
        // Called after super.onStart so that the parent's start handling finishes first.
        disableUpgrade();
    }

    @Override
    public String getScreenName() {
        return this.screenEventName;
    }
}
