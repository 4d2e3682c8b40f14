/*
 * Adds usage per package through the daily usage manager, reporting only when the package changes,
 * and decides whether a foreground package is tracked.
 */
package app.usage

import apps.launcher.HomeAppFilter
import com.zenroza.qustodioapp.ixdelia.IxdeLia

class AppUsage(
    private val appsDailyUsage: AppsDailyUsageManager,
    private val appTracking: HomeAppFilter,
    private val ixdeLia: IxdeLia
) {
    private var lastPackage: String = ""
    suspend fun increment(packageName: String, usage: Int) {
        // Repeated calls for the same package skip report, so only addUsage runs.
        if (packageName != lastPackage) {
            appsDailyUsage.report(packageName)
            lastPackage = packageName
        }
        appsDailyUsage.addUsage(packageName, usage)
    }

    fun isTrackable(foregroundPackage: String, isExcluded: Boolean, isSystemApp: Boolean): Boolean {
        // Tracked only if the app is neither excluded nor a system app, the filter's shouldBlock
        // returns true, and protection is not delegated.
        return !isExcluded && !isSystemApp && appTracking.shouldBlock(foregroundPackage) && !ixdeLia.isProtectionDelegated()
    }
}
