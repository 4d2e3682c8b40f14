/*
 * Static setters that write a SetupPermissions and an UpgradeManager into a
 * SetupPermissionsViewModel's fields, so code outside the class can supply both without
 * constructor arguments.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions;

import app.permissions.SetupPermissions;
import app.upgrade.UpgradeManager;

public final class SetupPermissionsViewModelFields {
    public static void setSetupPermissions(SetupPermissionsViewModel setupPermissionsViewModel, SetupPermissions setupPermissions) {
        setupPermissionsViewModel.setupPermissions = setupPermissions;
    }

    public static void setUpgrade(SetupPermissionsViewModel setupPermissionsViewModel, UpgradeManager upgradeManager) {
        setupPermissionsViewModel.upgrade = upgradeManager;
    }
}
