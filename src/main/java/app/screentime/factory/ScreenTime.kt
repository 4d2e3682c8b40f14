/*
 * Tracks screen-on time as a series of usage slices of at most one minute each. Device events
 * enter through onEvent and are handled one at a time under a mutex in processEvent, which
 * switches userPresent between present and screen-off. Becoming present stamps lastScreenOn in
 * preferences and starts a one-minute ticker. Each tick, and the screen-off event, records the
 * time since that stamp. Each slice is stored through the DAO and then sent by the reporter on the
 * shared scope.
 */
package app.screentime.factory

import android.content.Intent
import android.util.Log
import app.dao.ScreenTimeDao
import app.device.check.ChromeOsCheck
import app.device.getStackTraceString
import app.diagnostics.Diagnostics
import app.status.UsageInfoInteractor
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.model.DBScreenTimeInfo
import com.zenroza.qustodioapp.model.DeviceActivityMonitor
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.model.ScreenTimeInfo
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import com.zenroza.qustodioapp.utils.AppPreferences
import com.zenroza.qustodioapp.utils.TrustedTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScreenTime(
        private val reporter: UsageInfoInteractor,
        private val deviceActivityMonitor: DeviceActivityMonitor,
        private val preferences: AppPreferences,
        private val status: ZenrozaStatus,
        private val ixdeLia: IxdeLia,
        private val dispatcher: CoroutineDispatcher,
        database: ZenrozaRoomDatabase,
) {
    /**
     * Logs any uncaught coroutine failure and passes it to the diagnostics crash sink when an
     * instance exists; with the SupervisorJob below, one failed send does not cancel the polling
     * job.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        Log.e(TAG, getStackTraceString(ex))
        Diagnostics.getInstance()?.crashSink?.invoke(ex)
    }
    private val scope = CoroutineScope(dispatcher + exceptionHandler + SupervisorJob())
    private var pollingJob: Job? = null
    private val database: ScreenTimeDao = database.screenTimeDao()
    /**
     * It is null until the first handled event, so the first active or screen-off event always
     * runs its handler. After that, only a change of state does, and repeated events are ignored.
     */
    private var userPresent: Boolean? = null
    private val mutex = Mutex()

    companion object {
        private val TAG = ScreenTime::class.java.simpleName
    }

    private suspend fun onScreenOff() {
        Log.d(TAG, "Screen off event")
        // Stops the ticker so no further ticks report after the screen goes off.
        pollingJob?.cancel()
        if (shouldReportUsage())
            reportUsage()
    }

    private suspend fun onTickTimeEvent() {
        Log.d(TAG, "Tick time event")
        if (shouldReportUsage())
            reportUsage()
        // Restamping after the report makes the next tick measure only the following interval, so
        // the same seconds are not counted twice.
        preferences.lastScreenOn = TrustedTime.getTimeMillis()
    }

    private fun onUserPresent() {
        Log.d(TAG, "User present event")
        preferences.lastScreenOn = TrustedTime.getTimeMillis()
        // An active poller means ticks are already running, and launching a second one would
        // report each minute twice.
        pollingJob?.let { if (it.isActive) return }
        setupScreenTimePolling()
    }

    private suspend fun processEvent(eventName: String?) {
        mutex.withLock {
            deviceActivityMonitor.updateUserPresentEvent(eventName)
            if (deviceActivityMonitor.isUserActive() && userPresent != true) {
                onUserPresent()
                userPresent = true
            } else if (eventName == Intent.ACTION_SCREEN_OFF || eventName == Intent.ACTION_SHUTDOWN) {
                if (userPresent != false) {
                    onScreenOff()
                    userPresent = false
                }
            }

        }
    }

    private suspend fun reportUsage() {
        val minutes = TimeUnit.MILLISECONDS.toSeconds(60_000)
        // Caps a slice at 60 seconds. If lastScreenOn was 90 s ago, seconds is 60; if it was 20 s
        // ago, seconds is 20.
        val seconds = minutes.coerceAtMost(TimeUnit.MILLISECONDS.toSeconds(TrustedTime.getTimeMillis() - preferences.lastScreenOn))
        val usage = ScreenTimeInfo(preferences.lastScreenOn, seconds)
        // The slice is stored locally first; the send runs in its own coroutine, so this call does
        // not wait for it.
        database.insert(DBScreenTimeInfo(usage.startTime, usage.duration))
        scope.launch {
            reporter.sendScreenTime(usage)
        }
        Log.d(TAG, String.format("Sending incremented usage %s", usage))
    }

    private fun setupScreenTimePolling() {
        pollingJob = scope.launch {
            timer().collect {
                onTickTimeEvent()
            }
        }
    }

    private fun shouldReportUsage(): Boolean {
        // Report usage only while protection is active, not on a safe network, and once a screen-on time has been recorded
        return (status.isProtectionActive
                && !ixdeLia.isProtectionDelegated()
                && preferences.lastScreenOn > 0)
    }

    private suspend fun timer() = flow {
        // The flow emits once a minute while the monitor reports the user active, then completes
        // when activity stops, which ends the polling job.
        while (deviceActivityMonitor.isUserActive()) {
            delay(60_000)
            emit(Unit)
        }
    }

    fun onEvent(eventName: String? = null) {
        scope.launch {
            // On devices where isCheletsDevice is true, a USER_PRESENT event waits one second
            // before it is processed.
            if (ChromeOsCheck.isCheletsDevice() && eventName == Intent.ACTION_USER_PRESENT) delay(1000)
            processEvent(eventName)
        }
    }
}
