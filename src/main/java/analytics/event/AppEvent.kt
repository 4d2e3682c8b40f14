package analytics.event

/** One screen an accessibility parser recognised; time is the accessibility event's uptime. */
data class AppEvent(
    val type: EventType,
    val time: Long
)
