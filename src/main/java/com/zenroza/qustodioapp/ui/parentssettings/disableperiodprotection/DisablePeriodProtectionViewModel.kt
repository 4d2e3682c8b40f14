/*
 * Keeps the chosen end of the disabled period as a calendar based on trusted time.
 * setDefaultDuration must run first: until then selectedTime is null, so setTimeOffset, disable
 * and getDisabledUntil do nothing.
 */
package com.zenroza.qustodioapp.ui.parentssettings.disableperiodprotection

import com.zenroza.qustodioapp.ui.BaseViewModel
import com.zenroza.qustodioapp.utils.TrustedTime
import app.periodic.ServiceHelper
import java.util.Calendar

class DisablePeriodProtectionViewModel(private val serviceHelper: ServiceHelper) : BaseViewModel() {

    private var selectedTime: Calendar? = null

    fun disable() {
        selectedTime?.let {
            serviceHelper.scheduleAlarm(it.timeInMillis)
        }
    }

    fun setTimeOffset(hour: Int, minute: Int) {
        val calendar = TrustedTime.getCalendar()
        selectedTime?.let {
            it.timeInMillis = calendar.timeInMillis
            // Calendar fields overflow into the next unit. For example, at 22:45 an offset of 2:30
            // sets hour 24 and minute 75, which becomes 01:15 the next day.
            it[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY] + hour
            it[Calendar.MINUTE] = calendar[Calendar.MINUTE] + minute
            it[Calendar.SECOND] = 0
        }
    }

    fun setDefaultDuration() {
        selectedTime = TrustedTime.getCalendar()
        selectedTime?.apply {
            set(
                Calendar.HOUR_OF_DAY, get(Calendar.HOUR_OF_DAY) + 0
            )
            set(Calendar.MINUTE, get(Calendar.MINUTE) + 30)
        }
    }

    // Moves the selected trusted-time deadline onto the device clock.
    fun getDisabledUntil(): Calendar? {
        return selectedTime?.let {
            // For example, a trusted time of 10:00, a device time of 10:05 and a deadline of 10:30
            // give a diff of 30 minutes, so the result shows 10:35.
            val diff = it.timeInMillis - TrustedTime.getTimeMillis()
            Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() + (diff) }
        }
    }
}
