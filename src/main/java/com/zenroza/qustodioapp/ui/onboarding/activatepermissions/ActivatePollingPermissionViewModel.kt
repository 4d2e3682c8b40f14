/*
 * Polls every 500 ms whether a permission is still required, from a coroutine that resetState
 * starts on the injected dispatcher. A shared pollingActive flag drives the loop: starting the
 * timer clears it, and activatePolling sets it, which ends the timer after its current tick. A
 * tick that finds the permission granted emits once, and the collector posts a UI event. The end
 * of polling is then recorded on permissionSetup.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.state.AppStateManager
import app.ui.UiEvent
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

abstract class ActivatePollingPermissionViewModel(private val dispatcher: CoroutineDispatcher) :
    ActivatePermissionViewModel() {

    @Inject lateinit var appStateRepository: AppStateManager

    protected val exceptionHandler = SilentExceptionHandler()
    /**
     * Child of the view model's job, so its coroutines are cancelled when the view model is
     * cleared, while one failing child does not cancel the others.
     */
    protected val scope = SupervisorJob(viewModelScope.coroutineContext[Job])

    private var pollingActive = true

    override fun resetState() {
        super.resetState()
        viewModelScope.launch(exceptionHandler + scope) {
            withContext(dispatcher) {
                startPermissionPolling().collect {
                    // One UI event is sent once the permission is no longer
                    // required.
                    mutableEvents.postValue(UiEvent(Unit))
                }
            }
        }
    }

    override fun checkPermission() {
        activatePolling()
        super.checkPermission()
    }

    private suspend fun timer(d: Long) = flow {
        // Clearing the flag on each collection restarts polling; the loop then emits after every
        // delay until activatePolling sets the flag again.
        pollingActive = false
        if (pollingActive) return@flow
        delay(d)
        while (true) {
            if (!pollingActive) emit(Unit)
            if (pollingActive) return@flow
            delay(d)
        }
    }

    override fun onRetry() {
        activatePolling()
    }

    fun activatePolling() {
        pollingActive = true
    }

    suspend fun startPermissionPolling() = flow {
        val timer = if (!appStateRepository.isFullOnboardingCompleted) {
            timer(500)
        } else {
            // Once onboarding is completed, polling stops after 40 ticks
            timer(500).take(40)
        }
        // With take(40) the timer ends after about 20 seconds (40 × 500 ms); setting the flag on
        // success ends it sooner, so each run emits at most once.
        timer.collect {
            if (!isPermissionRequired()) {
                activatePolling()
                emit(Unit)
            }
        }
        // Reached only when the flag is still clear, that is, when the tick limit ended the timer
        // without a success.
        if (!pollingActive && !isPermissionRequired()) {
            permissionSetup.waiting.set(false)
        }
        permissionSetup.setPollingFinished(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        checkPermission()
    }

    /**
     * Swallows uncaught exceptions from coroutines launched with it, so they neither crash the app
     * nor get reported.
     */
    class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Silent
        }
    }

    companion object
}
