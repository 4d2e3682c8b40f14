/*
 * Backs the setup-permissions screen shown when a required permission has been removed, and
 * reports it under its own screen name only while full onboarding is unfinished.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.tampering

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.state.AppStateManager
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsViewModel

class TamperingSetupPermissionsViewModel(
    private val appStateRepository: AppStateManager
) : SetupPermissionsViewModel() {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        // This runs before super.onStart(), so any base start handling already sees the null name.
        if (appStateRepository.isFullOnboardingCompleted) {
            screenName = null
        }
        super.onStart()
    }

    /**
     * Once set to null, it stays null for this instance.
     */
    override var screenName: String? = "Viewed Onboarding Required Permission Removed Screen"
}
