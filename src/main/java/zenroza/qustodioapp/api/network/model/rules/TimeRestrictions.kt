/*
 * Gson model of time limits: per-weekday time ranges and quotas held as Day values, plus flags
 * defaulting to false.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

/**
 * Both Day fields stay null when absent, while each weekday inside a present Day defaults to -1.
 */
data class TimeRestrictions(
        @SerializedName("time_ranges") val timeRanges: Day? = null,
        @SerializedName("quotas") val quotas: Day? = null,
        @SerializedName("is_daily_limit") val isDailyLimit: Boolean = false,
        @SerializedName("is_weekend_quota") val isWeekendQuota: Boolean = false,
        @SerializedName("is_weekdays_quota") val isWeekdaysQuota: Boolean = false,
        @SerializedName("is_lock_computer") val isLockComputer: Boolean = false,
        @SerializedName("is_lock_navigation") val isLockNavigation: Boolean = false,
        @SerializedName("is_report_alerts") val isReportAlerts: Boolean = false
)
