package com.zenroza.qustodioapp.ui.onboarding.activatepermissions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * View model to manage the logic of activating the app tracking permission as part of onboarding
 *
 * @param dispatcher to run asynchronous tasks
 */
abstract class ActivateAppTrackingPermissionViewModel constructor(
    private val dispatcher: CoroutineDispatcher
) : ActivatePollingPermissionViewModel(dispatcher) {

    /**
     * Starts false, so a pause before any resume or reset turns the enforcer off.
     */
    private var wasPaused = false

    override fun resetState() {
        super.resetState()
        wasPaused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // A pause that follows resetState with no resume in between leaves the enforcer active;
        // any other pause switches it off.
        if (!wasPaused) {
            permissionSetup.enforcerActive.set(false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
        // The next pause will switch the enforcer off unless resetState runs first.
        wasPaused = false
    }
}
