package com.zenroza.qustodioapp.ui.onboarding.activatepermissions;

import permissions.SetupPermissions;

public final class ActivatePermissionViewModelFields {
    /**
     * Writes the setup straight into the view model's field, so no setter or other logic runs.
     */
    public static void setPermissionSetup(ActivatePermissionViewModel activatePermissionViewModel, SetupPermissions setupPermissions) {
        activatePermissionViewModel.permissionSetup = setupPermissions;
    }
}
