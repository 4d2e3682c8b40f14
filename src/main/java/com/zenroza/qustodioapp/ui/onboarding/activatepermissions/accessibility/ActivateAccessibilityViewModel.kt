/*
 * Shared base for the accessibility onboarding view models: it reports the permission as required
 * while the accessibility service is off, seeds liveState from a build flag at construction, and
 * logs deny clicks with the chosen option, while each subclass supplies only the screen name.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility

import androidx.lifecycle.MutableLiveData
import app.device.check.BuildFlags
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivateAppTrackingPermissionViewModel
import kotlinx.coroutines.CoroutineDispatcher

abstract class ActivateAccessibilityViewModel(private val dispatcher : CoroutineDispatcher) : ActivateAppTrackingPermissionViewModel(dispatcher) {
    companion object

    val liveState = MutableLiveData<Boolean>()

    init {
        liveState.value = BuildFlags.isEnabled()
    }

    /**
     * Negated, so true means the accessibility service is still disabled and the screen must be
     * shown.
     */
    override fun isPermissionRequired() = !appService.isAccessibilityServiceEnabled()

    fun onDenyClicked(option: String) {
        segmentAnalytics.trackOptionEvent("Clicked Deny Accessibility Permission",option)
    }

    /**
     * The continue button starts the activation: the accessibility settings open.
     */
    fun onContinue() {
        resetState()
    }
}
