package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

/**
 * Ranges and quotas both use the per-weekday Day shape, whose days default to -1; every flag
 * defaults to false.
 */
data class TimeRestrictions(
        @c_2("time_ranges") val timeRanges: Day? = null,
        @c_2("quotas") val quotas: Day? = null,
        @c_2("is_daily_limit") val isDailyLimit: Boolean = false,
        @c_2("is_weekend_quota") val isWeekendQuota: Boolean = false,
        @c_2("is_weekdays_quota") val isWeekdaysQuota: Boolean = false,
        @c_2("is_lock_computer") val isLockComputer: Boolean = false,
        @c_2("is_lock_navigation") val isLockNavigation: Boolean = false,
        @c_2("is_report_alerts") val isReportAlerts: Boolean = false
)
