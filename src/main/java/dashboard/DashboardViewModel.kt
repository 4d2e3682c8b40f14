/*
 * Exposes the presenter's data to the dashboard fragment and its layout. It formats times as
 * strings and converts 24-hour values to 12-hour form. Clicks become one-shot UiEvent values
 * posted on LiveData, which the fragment observes in order to navigate. Each formatting call
 * fetches a fresh AppSettings from the presenter instead of keeping state.
 */
package dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.UiEvent
import com.zenroza.qustodioapp.utils.TimeFormatter

class DashboardViewModel(
        private val presenter: DashboardPresenter
) : ViewModel() {

    /**
     * UiEvent wrappers let an observer treat each click as a single event rather than as lasting
     * state.
     */
    private val _prinoMexEvents = MutableLiveData<UiEvent<Unit>>()
    private val _panicButtonEvents = MutableLiveData<UiEvent<Unit>>()

    val prinoMexEvents: LiveData<UiEvent<Unit>>
        get() = _prinoMexEvents

    val panicButtonEvents: LiveData<UiEvent<Unit>>
        get() = _panicButtonEvents

    fun getUserName() = presenter.getUserName()

    fun getTimeLimit(): AppSettings = presenter.getTimeLimit()

    fun getSchedule(): Schedule? = presenter.getSchedule()

    fun getTimeLeftText(): String {
        return if (getTimeLimit().isLimitEnabled) {
            formatAvailableTime()
        } else {
            formatDailyUsage()
        }
    }

    fun getDailyQuotaText(): String {
        return formatDailyQuota()
    }

    /**
     * The outer check repeats the caller's test because this method fetches its own snapshot.
     * Example: quota 120 and usage 45 pass 75 minutes to the formatter, and usage at or above the
     * quota gives "00:00".
     */
    private fun formatAvailableTime(): String {
        val timeLimit = getTimeLimit()
        return if (timeLimit.isLimitEnabled){
            if (timeLimit.dailyUsage < timeLimit.dailyQuota){
                val availableMinutes = timeLimit.dailyQuota - timeLimit.dailyUsage
                val showSeconds = true
                TimeFormatter.formatHourMinute(
                        showSeconds, showSeconds, availableMinutes
                )
            }else "00:00"
        } else "24:00"
    }

    private fun formatDailyQuota(): String {
        return TimeFormatter.formatHourMinute(
                false, true, getTimeLimit().dailyQuota
        )
    }

    private fun formatDailyUsage(): String {
        val showSeconds = true
        return TimeFormatter.formatHourMinute(
                showSeconds, showSeconds, getTimeLimit().dailyUsage
        )
    }

    fun openPanicButton() {
        // setValue must be called on the main thread, which holds for click handlers run from the
        // bound layout.
        _panicButtonEvents.value = UiEvent(Unit)
    }

    fun openPrinoMexDetail() {
        _prinoMexEvents.value = UiEvent(Unit)
    }

    /**
     * Hours outside 0..23 give null. For example, 0 maps to 12 am, 12 to 12 pm, 15 to 3 pm and 11
     * to 11 am.
     */
    fun toAmPm(hour: Int): TimeAmPm? {
        return if (hour in 0..23){
            val hour12 = hour % 12
            val half = hour / 12
            return if (hour12 == 0){
                if (half < 1) TimeAmPm(12, TimeAmPm.Period.AM)
                else TimeAmPm(12, TimeAmPm.Period.PM)
            } else {
                if (half < 1) TimeAmPm(hour12, TimeAmPm.Period.AM)
                else TimeAmPm(hour12, TimeAmPm.Period.PM)
            }
        } else {
            null
        }
    }
}
