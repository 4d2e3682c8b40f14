/*
 * Warns the user when the foreground app's daily limit, or a scheduled device block, is five
 * minutes or less away. The entry point is sendPendingNotifications, called with the current
 * foreground package. It resets the per-app throttle when the package changes, then shows a toast
 * on the main dispatcher if the app limit is near. It shows the device notification once, and
 * shows it again only after the scheduler stops reporting a block within the window. The last
 * package, the last toast time and the device flag persist between calls.
 */
package app.displaynotifications

import android.content.Context
import android.widget.Toast
import com.zenroza.professional.R
import app.blocker.CallSmsBlocker
import app.device.PackageQuery
import app.policy.RestrictionScheduler
import app.usage.AppsDailyUsageManager
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import com.zenroza.qustodioapp.utils.TrustedTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Calendar.DAY_OF_WEEK
import kotlin.math.ceil

class TimeoutNotifications(
    private val displayNotifications: DisplayNotifications,
    private val blockingHelper: CallSmsBlocker,
    private val appsDailyUsage: AppsDailyUsageManager,
    private val applicationInfo: PackageQuery,
    private val timeRestrictions: RestrictionScheduler,
    private val context: Context,
    private val ixdeLia: IxdeLia,
    private val mainDispatcher: CoroutineDispatcher,
) {
    /**
     * Stops the device warning from repeating on every call until the block window clears.
     */
    private var deviceTimeoutSent = false
    /**
     * Holds the time of the last app toast, or NEVER_NOTIFIED.
     */
    private var lastNotificationTime = NEVER_NOTIFIED
    private var lastPackageName = ""

    private suspend fun notifyAppUsageTimeout(packageName: String) {
        val limitSeconds = blockingHelper.getLimitSeconds(
            packageName,
            TrustedTime.getCalendar().get(DAY_OF_WEEK)
        )
        val usageToday = appsDailyUsage.getDailyUsages()[packageName]?.totalUsage ?: 0
        // Gives the remaining minutes, rounded up. Example: a limit of 600s and usage of 330s give
        // 270/60 = 4.5, shown as 5.
        val availableTime = (ceil((limitSeconds - usageToday) / 60F)).toInt()
        val appName = applicationInfo.getAppLabel(packageName)
        val message =
            context.getString(R.string.blocking_app_timeout_notification, appName, availableTime)
        withContext(mainDispatcher) {
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
        // Recording this time makes wasNotifiedRecently hold back the next toast. Staying in the
        // same app therefore repeats the toast about once a minute during the last five.
        lastNotificationTime = TrustedTime.getTimeMillis()
    }

    private fun isAppTimeoutNear(packageName: String): Boolean {
        val limitSeconds = blockingHelper.getLimitSeconds(
            packageName,
            TrustedTime.getCalendar().get(DAY_OF_WEEK)
        )
        val usage = appsDailyUsage.getDailyUsages()[packageName]?.totalUsage ?: 0

        // A limit of -1 means this app has no limit today.
        val isAppLimitActive = limitSeconds != -1

        // Example: a limit of 3600 with usage of 3400 leaves 200 ≤ 300, so the check warns. Usage
        // at or above the limit fails the second test, so an exhausted app gets no toast.
        return isAppLimitActive &&
            usage < limitSeconds &&
            limitSeconds - usage <= LIMIT_SECONDS_ALERT &&
            !wasNotifiedRecently()
    }

    suspend fun sendPendingNotifications(foregroundAppNativeName: String) {
        // Switching apps clears the throttle, so the new app can be warned about at once.
        if (foregroundAppNativeName != lastPackageName) {
            lastNotificationTime = NEVER_NOTIFIED
            lastPackageName = foregroundAppNativeName
        }
        if (isAppTimeoutNear(foregroundAppNativeName)) {
            notifyAppUsageTimeout(foregroundAppNativeName)
        }
        // The else-if changes the flag only on transitions: it is set when a block becomes near
        // and cleared when it no longer is.
        if (shouldNotifyDeviceTimeout()) {
            notifyDeviceUsageTimeout()
            deviceTimeoutSent = true
        } else if (isDeviceTimeoutCleared()) {
            deviceTimeoutSent = false
        }
    }

    private fun wasNotifiedRecently(): Boolean {
        val currentTime = TrustedTime.getTimeMillis()
        // The NEVER_NOTIFIED check keeps the reset state from counting as recent.
        return ((currentTime - lastNotificationTime) <= ONE_MINUTE_MILLIS &&
            lastNotificationTime != NEVER_NOTIFIED)
    }

    private suspend fun notifyDeviceUsageTimeout() {
        withContext(mainDispatcher) {
            displayNotifications.showDeviceUsageTimeoutNotification()
        }
    }

    private fun shouldNotifyDeviceTimeout() =
        timeRestrictions.willBeBlockedWithin(LIMIT_SECONDS_ALERT) && !deviceTimeoutSent

    private fun isDeviceTimeoutCleared() =
        !timeRestrictions.willBeBlockedWithin(LIMIT_SECONDS_ALERT) && deviceTimeoutSent

    fun isSafeNetworkInactive() = !ixdeLia.isProtectionDelegated()

    companion object {
        const val NEVER_NOTIFIED = -1L
        // Five minutes in seconds, used for both the app check and the device block window.
        const val LIMIT_SECONDS_ALERT = 5 * 60
        const val ONE_MINUTE_MILLIS = 60_000
    }
}
