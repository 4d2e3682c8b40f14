/*
 * An hour on a 12-hour clock paired with its AM or PM period, with value equality on both fields.
 * The period key is the lowercase label that the dashboard appends to the hour.
 */
package dashboard

class TimeAmPm(val hour: Int, val period: Period) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeAmPm) return false

        if (hour != other.hour) return false
        if (period != other.period) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + period.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimeAMPM(hour=$hour, period=$period)"
    }

    enum class Period(val key: String) {
        AM("am"),
        PM("pm");
    }
}
