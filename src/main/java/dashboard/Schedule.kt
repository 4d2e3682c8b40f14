package dashboard

/**
 * The current time and today's next restricted and allowed hours; -1 when there is none.
 */
data class Schedule(
    val isEnabled: Boolean,
    val currentHour: Int,
    val currentMinute: Int,
    val nextRestrictedHour: Int,
    val nextAllowedHour: Int
)
