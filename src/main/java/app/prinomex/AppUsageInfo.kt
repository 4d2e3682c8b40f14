/*
 * Holds one app's usage and works out its quota state; a timeQuota of -1 means no quota.
 */
package app.prinomex

import android.graphics.drawable.Drawable

data class AppUsageInfo(
    val packageName: String,
    val name: String,
    val icon: Drawable? = null,
    val timeSpent: Int,
    val timeQuota: Int = -1
) {
    val hasQuota: Boolean = timeQuota != -1
    val isTimeUp = hasQuota && timeSpent >= timeQuota
    // 90% of quota
    val isNearQuota = isTimeUp || (hasQuota && timeSpent > timeQuota * 90 / 100)
    /**
     * Example: quota 100, spent 95 is past 90, so progress 0 and secondary 95.
     */
    val progress = if (isNearQuota) 0 else timeSpent
    val secondaryProgress = if (isNearQuota) timeSpent else 0
    val dimAlpha = if (hasQuota) 0f else 0.25f

    companion object
}
