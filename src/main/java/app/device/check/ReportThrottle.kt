package app.device.check

import android.content.Context
import com.zenroza.qustodioapp.utils.TrustedTime

/**
 * Spaces out a report that is made again and again: after a failed send it is due again once
 * retryInterval has passed, after a successful one once successInterval has. The time it is next
 * due, by the trusted clock, is kept in the app's preferences under the report's name, so it holds
 * across restarts.
 */
class ReportThrottle(
    context: Context,
    private val name: String,
    private val retryInterval: Long,
    private val successInterval: Long
) {
    private val preferences = context.getSharedPreferences("REPORT_THROTTLE", Context.MODE_PRIVATE)

    fun isDue(): Boolean = TrustedTime.getTimeMillis() >= preferences.getLong(name, 0L)

    fun recordSuccess() = dueIn(successInterval)

    fun recordFailure() = dueIn(retryInterval)

    private fun dueIn(interval: Long) {
        preferences.edit().putLong(name, TrustedTime.getTimeMillis() + interval).apply()
    }
}
