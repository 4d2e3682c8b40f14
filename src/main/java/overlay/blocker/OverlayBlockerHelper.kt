/*
 * Keeps at most one overlay blocker on screen, chosen by the priority type of the reason that asks
 * for it. show compares a new reason with the reason of the overlay being shown, removes the old
 * overlay only when the new reason ranks higher, then builds the blocker class matching the
 * reason's type and shows it. Showing and hiding both run on the main dispatcher under one mutex,
 * so they never overlap. removeAsync launches a removal in a supervised scope whose failures are
 * logged and reported.
 */
package overlay.blocker

import android.os.Bundle
import android.util.Log
import app.device.getStackTraceString
import app.diagnostics.Diagnostics
import blocker.BlockerReason
import blocker.BackgroundPriority
import blocker.CriticalPriority
import blocker.DeferredPriority
import blocker.IdlePriority
import blocker.LowPriority
import blocker.SecondaryCriticalPriority
import blocker2.DeviceBlockerOverlay
import calendar.AppBlockerOverlay
import app.overlay.SafetyOverlayBlocker
import ui.overlay.SimpleBlockerOverlay
import com.zenroza.qustodioapp.ui.blocker.overlay.OverlayBlocker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class OverlayBlockerHelper(private val mainDispatcher: CoroutineDispatcher) {

    companion object {
        private val tag: String = OverlayBlockerHelper::class.java.simpleName
    }

    private val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger()
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later removeAsync
     * calls still run, and their exceptions reach the logger.
     */
    private val scope = CoroutineScope(mainDispatcher + exceptionHandler + SupervisorJob())

    private val mutex = Mutex()

    private var blocker: OverlayBlocker? = null
    /**
     * Read only after isBlocking returns true, which needs a non-null blocker; blocker is assigned
     * only after this field, so the read never finds it uninitialised.
     */
    private lateinit var currentReason: BlockerReason

    private var inProgress: Boolean = false

    /**
     * Shows an Overlay in priority to any previous shown overlay.
     *
     * @param reason (BlockerReason) Who invokes the overlay show call.
     * @param extras (Bundle?) optional extra objects that could be necessary for some blockers types.
     */
    suspend fun show(reason: BlockerReason, extras: Bundle?) {
        inProgress = true
        // With an overlay shown, a reason that is not higher priority than currentReason returns
        // early and leaves the old overlay in place.
        if (isBlocking()) {
            // Check lower priorities than the last one
            if (!reason.isHigherPriorityThan(currentReason)) {
                inProgress = false
                return
            }
            // Remove previous blocker
            remove()
        }

        // Save current priority reason
        currentReason = reason

        // Create new overlay blocker
        blocker = when (reason) {
            is BackgroundPriority -> DeviceBlockerOverlay(reason, extras?.getInt("TIME_BLOCK_DEVICE_SCREEN_ID"))
            is CriticalPriority -> AppBlockerOverlay(reason, extras)
            is SecondaryCriticalPriority -> AppBlockerOverlay(reason, extras)
            is LowPriority -> SafetyOverlayBlocker(reason)
            is DeferredPriority -> SimpleBlockerOverlay(reason)
            is IdlePriority -> AppBlockerOverlay(reason, extras)
            else -> {
                // Reason types not listed stop here and nothing new is shown, although
                // currentReason already holds the new reason.
                inProgress = false
                return
            }
        }
        showOverlay()
        inProgress = false
    }

    private suspend fun showOverlay() {
        withContext(mainDispatcher) {
            mutex.withLock {
                blocker?.showOverlay()
            }
        }
    }

    fun isBlocking(): Boolean = blocker?.isOverlayShown ?: false

    /**
     * Returns the blocker's hideOverlay result, or false when there is none. The reference is
     * kept, so isBlocking afterwards depends on that blocker's own isOverlayShown.
     */
    suspend fun remove(): Boolean {
        return withContext(mainDispatcher) {
            mutex.withLock {
                blocker?.hideOverlay() ?: false
            }
        }
    }

    // Removes the overlay without suspending the caller
    fun removeAsync() {
        // The caller gets no result and cannot wait for the removal to finish.
        scope.launch { remove() }
    }

    /**
     * Installed in the scope's context, it handles uncaught exceptions from launched coroutines by
     * writing the stack trace to the log and, when a Diagnostics instance exists, passing the
     * exception to its crash sink.
     */
    private class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(tag, exception.getStackTraceString())
            Diagnostics.getInstance()?.crashSink?.invoke(exception)
        }
    }
}
