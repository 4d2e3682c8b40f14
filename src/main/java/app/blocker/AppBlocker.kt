/*
 * Decides which kind of block applies to the package in the foreground, then raises it by filling
 * a Bundle and passing it to the blocker helper. getBlockType runs four checks in a fixed order
 * and returns the first match or null. block maps that BlockType to one of four builders, each
 * ending in blockerHelper. isBlockActive and shouldEnforce let a caller weigh the chosen type
 * against blocking UI already on screen, an activity block, missing policies and delegated
 * protection.
 */
package app.blocker

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.account3.DeviceSettingsSync
import app.device.PackageQuery
import app.device.check.DeviceStatusReporter
import app.filter.PackageFilter
// Aliased so the helpers are not shadowed by Bundle's own members
import app.periodic.putBoolean as putBooleanExtra
import app.periodic.putInt as putIntExtra
import app.periodic.putString as putStringExtra
import app.permissions.SetupPermissions
import app.policy.PolicyEvaluator
import app.policy.RestrictionScheduler
import app.usage.AppsDailyUsageManager
import apps.launcher.HomeAppFilter
import blocker.BackgroundPriority
import blocker.BlockerHelper
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity
import com.zenroza.qustodioapp.utils.TrustedTime
import java.util.Calendar
import overlay.blocker.OverlayBlockerHelper
import panicmode.PanicModeNotifier

internal class AppBlocker(
    private val overlayBlocker: OverlayBlockerHelper,
    private val timeRestrictions: RestrictionScheduler,
    private val blockingHelper: CallSmsBlocker,
    private val appsDailyUsage: AppsDailyUsageManager,
    private val appTracking: HomeAppFilter,
    private val panicModeNotifier: PanicModeNotifier,
    private val setupPermissions: SetupPermissions,
    private val navigationPolicyEngine: PolicyEvaluator,
    private val syncDeviceSettings: DeviceSettingsSync,
    private val application: ZenrozaApp,
    private val context: Context,
    private val systemHelper: DeviceStatusReporter,
    private val blockerHelper: BlockerHelper,
    private val ixdeLia: IxdeLia,
    private val phoneDialerDetector: PackageFilter,
    applicationInfo: PackageQuery,
) {
    companion object {
        /**
         * These are blocked only when isLockAndroidSettings is on, as isAppBlocked checks.
         */
        val settingsPackages = listOf("com.android.settings", "com.huawei.systemmanager")
        /**
         * isAppBlocked, isDeviceTimeOut and isDeviceLocked all exempt these names before any other
         * check.
         */
        private val systemPackages = listOf("android", "com.android.system", "com.android.systemui", "com.android.incallui")
    }

    /**
     * Read once at construction from getDefaultSmsPackage. When it is null, the panic-mode
     * exemption in isDeviceLocked never applies.
     */
    private val ownPackage: String? = applicationInfo.getDefaultSmsPackage()

    /**
     * The system exemption comes first, so a system package is never blocked even if the policy
     * engine lists it.
     */
    private fun isAppBlocked(packageName: String): Boolean {
        if (systemPackages.contains(packageName)) return false
        if (navigationPolicyEngine.isExecutableBlocked(packageName)) return true
        return settingsPackages.contains(packageName) && this.syncDeviceSettings.isLockAndroidSettings
    }

    private fun isAppTimeLimitReached(packageName: String): Boolean {
        // The limit is looked up for today's weekday from the trusted calendar, and -1 means no
        // limit is set.
        val limitSeconds = blockingHelper.getLimitSeconds(packageName, TrustedTime.getCalendar()[Calendar.DAY_OF_WEEK])
        val appAlreadyLimited = limitSeconds != -1
        // A package with no usage entry counts as 0 seconds. With a limit of 3600 and usage of
        // 3600 the limit is reached, provided appTracking.shouldBlock also agrees. With a limit of
        // 0, even an unused app counts as reached.
        val totalUsage = appsDailyUsage.getDailyUsages()[packageName]?.totalUsage ?: 0
        return appAlreadyLimited && totalUsage >= limitSeconds && appTracking.shouldBlock(packageName)
    }

    private fun isBlockingUiShown(): Boolean {
        return isOverlayBlockerShowing() || isPipBlockingActive() || BlockerActivity.isShowing() ||
                SettingsPasswordRequestActivity.isShowing()
    }

    private fun isDeviceTimeOut(packageName: String): Boolean {
        // Both a lockdown and a positive number of seconds until the next block are needed. With 0
        // seconds left nothing is reported.
        val isOverDailyTimeLimit = timeRestrictions.isLockedDown() && timeRestrictions.getNextBlockSeconds() > 0
        if (!isOverDailyTimeLimit) return false
        // Exempt here are an empty name, this app, fixed and reported system packages, launchers,
        // dialers and whitelisted packages.
        val appNeedsChecking = packageName.isNotEmpty() && packageName != context.packageName && !systemPackages.contains(packageName) &&
                !systemHelper.getLauncherPackages().contains(packageName) && !phoneDialerDetector.isDialerPackage(packageName) &&
                !systemHelper.getSystemPackages().contains(packageName) && !application.getUiComponent().getWhitelist().isAllowed(packageName)
        return appNeedsChecking
    }

    private fun isDeviceLocked(packageName: String): Boolean {
        val requireDeviceLock = timeRestrictions.isRestricted()
        if (!requireDeviceLock) return false
        // While the enforcer flag is set, no package gets a device lock.
        val appNeedsChecking = !systemPackages.contains(packageName) && !setupPermissions.enforcerActive.get() && !phoneDialerDetector.isDialerPackage(packageName) &&
                packageName != context.packageName
        if (!appNeedsChecking) return false
        // This package stays usable while panic mode is active
        val panicButton = ownPackage?.let {
            // Only the package matching ownPackage is exempt, and only while storage reports
            // active.
            packageName == ownPackage && application.getUiComponent().getStorage().isActive()
        } ?: false
        return !panicButton
    }

    private fun isOverlayBlockerShowing(): Boolean {
        return when {
            // Below Android O the overlay is never queried and counts as not showing.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> false
            else -> overlayBlocker.isBlocking()
        }
    }

    private fun isPipBlockingActive(): Boolean {
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> false
            else -> PipBlockerActivity.isShowing()
        }
    }

    private fun putLockScreenId(bundle: Bundle) {
        when {
            // The daily-limit screen wins over the schedule screen when both apply. If neither
            // applies, no screen id is put and the blocker gets an empty bundle.
            timeRestrictions.isCurrentlyBlocked() -> bundle.putIntExtra("TIME_BLOCK_DEVICE_SCREEN_ID", R.id.dailyTimeLimitDeviceBlock)
            timeRestrictions.isUnlockable() -> bundle.putIntExtra("TIME_BLOCK_DEVICE_SCREEN_ID", R.id.timeScheduleDeviceBlock)
        }
    }

    private suspend fun notifyBlockedApp(packageName: String?, blockType: Long) {
        val bundle = Bundle().apply {
            putStringExtra("com.zenroza.qustodioapp.BLOCKED_APP_PACKAGE", packageName)
        }
        blockerHelper.blockApp(bundle, blockType)
    }

    private suspend fun notifyAppTimeOut(packageName: String?, blockType: Long) {
        val bundle = Bundle().apply {
            putBooleanExtra("com.zenroza.qustodioapp.TIME_BLOCK_APP", true)
            putStringExtra("TIME_BLOCK_ORIGIN", "TIME_BLOCK_APP")
            putStringExtra("com.zenroza.qustodioapp.BLOCKED_APP_PACKAGE", packageName)
        }
        blockerHelper.blockApp(bundle, blockType)
    }

    private suspend fun notifyDeviceTimeOut(packageName: String?, blockType: Long) {
        val bundle = Bundle().apply {
            when {
                // This follows the same order as putLockScreenId. If neither restriction applies,
                // TIME_BLOCK_ORIGIN is left unset.
                timeRestrictions.isCurrentlyBlocked() -> putStringExtra("TIME_BLOCK_ORIGIN", "TIME_BLOCK_DAILY_TIME_LIMIT")
                timeRestrictions.isUnlockable() -> putStringExtra("TIME_BLOCK_ORIGIN", "TIME_BLOCK_TIME_SCHEDULE")
            }
            putBooleanExtra("com.zenroza.qustodioapp.TIME_BLOCK_APP", true)
            // This is the value isDeviceTimeOut required to be above 0, read again at build time.
            putIntExtra("com.zenroza.qustodioapp.TIME_BLOCK_EXPIRING_TIME_REMAINING", timeRestrictions.getNextBlockSeconds())
            putStringExtra("com.zenroza.qustodioapp.BLOCKED_APP_PACKAGE", packageName)
        }
        blockerHelper.blockApp(bundle, blockType)
    }

    private suspend fun lockDevice(blockType: Long) {
        // Unlike the other builders, this goes through showBlocker with
        // BackgroundPriority.INSTANCE and carries no package name.
        blockerHelper.showBlocker(BackgroundPriority.INSTANCE, bundle = Bundle().apply { putLockScreenId(this) }, blockType = blockType)
    }

    /**
     * blockTypeId is passed on unchanged to every builder, and a null type does nothing.
     */
    suspend fun block(blockType: BlockType?, packageName: String?, blockTypeId: Long) {
        when (blockType) {
            BlockType.LOCK_DEVICE -> lockDevice(blockTypeId)
            BlockType.BLOCKED_APP -> notifyBlockedApp(packageName, blockTypeId)
            BlockType.DEVICE_TIME_OUT -> notifyDeviceTimeOut(packageName, blockTypeId)
            BlockType.APP_TIME_OUT -> notifyAppTimeOut(packageName, blockTypeId)
            null -> Unit
        }
    }

    /**
     * The first match wins. An app that is both policy-blocked and over its own limit yields
     * BLOCKED_APP. A device lock outranks everything else.
     */
    fun getBlockType(foregroundApp: String): BlockType? = when {
        isDeviceLocked(foregroundApp) -> BlockType.LOCK_DEVICE
        isAppBlocked(foregroundApp) -> BlockType.BLOCKED_APP
        isDeviceTimeOut(foregroundApp) -> BlockType.DEVICE_TIME_OUT
        isAppTimeLimitReached(foregroundApp) -> BlockType.APP_TIME_OUT
        else -> null
    }

    /**
     * This is true even with a null type whenever any overlay, picture-in-picture, blocker or
     * password screen is showing.
     */
    fun isBlockActive(type: BlockType?) = type != null || isBlockingUiShown()

    /**
     * All four must hold: a type exists, no activity block, policies present and protection not
     * delegated.
     */
    fun shouldEnforce(type: BlockType?, activityBlocked: Boolean, noPolicies: Boolean) =
        type != null && !activityBlocked && !noPolicies && !ixdeLia.isProtectionDelegated()
}
