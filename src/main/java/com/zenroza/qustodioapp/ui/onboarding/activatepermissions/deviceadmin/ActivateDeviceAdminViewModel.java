/*
 * Permission view model for the uninstall-protection onboarding step. The step counts as required
 * while the app service reports device admin inactive, and it reports its own fixed screen event
 * name.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModel;

public final class ActivateDeviceAdminViewModel extends ActivatePermissionViewModel {
    private String screenEventName = "Viewed Onboarding Activate Uninstall Protection Screen";

    @Override
    public boolean isPermissionRequired() {
        return !getAppService().isDeviceAdminActive();
    }

    @Override
    public String getScreenName() {
        return this.screenEventName;
    }
}
