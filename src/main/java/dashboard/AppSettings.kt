package dashboard

/**
 * The child's screen time for today, in minutes, and whether a daily limit applies.
 */
data class AppSettings(
    val dailyUsage: Int,
    val isLimitEnabled: Boolean,
    val dailyQuota: Int
)
