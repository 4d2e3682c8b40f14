/*
 * Static setter that stores a SetupPermissions instance in a permission view model's
 * permissionSetup field, so code outside that class can supply it.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions;

import app.permissions.SetupPermissions;

public final class ActivatePermissionViewModelFields {
    public static void injectSetupPermissions(ActivatePermissionViewModel activatePermissionViewModel, SetupPermissions setupPermissions) {
        activatePermissionViewModel.permissionSetup = setupPermissions;
    }
}
