/*
 * Onboarding view model for the app usage access permission: the screen is needed while
 * permissionSetup reports usage access as missing, and it logs its own screen name.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivateAppTrackingPermissionViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ActivateAppUsageAccessViewModel(private val dispatcher: CoroutineDispatcher) : ActivateAppTrackingPermissionViewModel(dispatcher) {
    override fun isPermissionRequired() = permissionSetup.isUsageAccessMissing

    override val screenName = "Viewed Onboarding Activate App Usage Access Screen"
}
