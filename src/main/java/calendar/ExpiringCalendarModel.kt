package calendar

import com.zenroza.qustodioapp.utils.TrustedTime
import java.util.Calendar

/**
 * Turns the seconds left in a time block into the moment it ends, counted on the trusted clock.
 */
class ExpiringCalendarModel {

    fun createExpiringCalendar(secondsRemaining: Int): Calendar =
        Calendar.getInstance().apply {
            timeInMillis = TrustedTime.getTimeMillis() + secondsRemaining * 1000L
        }
}
