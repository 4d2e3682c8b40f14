package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivateAppTrackingPermissionViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ActivateDisplayOverOtherAppsViewModel(private val dispatcher: CoroutineDispatcher) : ActivateAppTrackingPermissionViewModel(dispatcher) {

    override fun isPermissionRequired() = permissionSetup.isOverlayPermissionMissing
}
