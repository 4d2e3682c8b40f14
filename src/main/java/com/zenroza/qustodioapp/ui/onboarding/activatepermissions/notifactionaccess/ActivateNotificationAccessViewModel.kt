package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivateAppTrackingPermissionViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ActivateNotificationAccessViewModel(private val dispatcher: CoroutineDispatcher) : ActivateAppTrackingPermissionViewModel(dispatcher) {

    override fun isPermissionRequired() = appService.isNotificationAccessDenied()
}
