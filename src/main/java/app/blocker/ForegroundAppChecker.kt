package app.blocker

import android.content.Context
import com.zenroza.qustodioapp.ZenrozaApp
import app.device.check.DeviceStatusReporter
import app.account3.DeviceDetailsReporter
import app.displaynotifications.TimeoutNotifications
import app.location.LocationTracker
import app.permissions.PermissionSyncer
import app.push.PushTokenSync
import app.policy.PolicyRepository
import app.usage.AppUsage
import app.usage.AppsDailyUsageManager
import app.state.AppStateManager
import app.usage2.DeviceInfo
import com.zenroza.qustodioapp.model.DeviceActivityMonitor
import com.zenroza.qustodioapp.utils.AppPreferences
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The protection service's round: the device's seconds of use are counted while the user is
 * active, the app in the foreground gets its seconds of use counted, the warnings before its time
 * runs out, and the blocker its rules call for. The rules and the app whitelist are fetched
 * again every RULES_INTERVAL_SECONDS of rounds, and with them the device's state goes to the
 * server: its permissions, its details, its push token until the server has it, and its location
 * as the rules ask.
 */
internal class ForegroundAppChecker(
    private val context: Context,
    private val deviceInfo: DeviceInfo,
    private val appBlocker: AppBlocker,
    private val appUsage: AppUsage,
    private val timeoutNotifications: TimeoutNotifications,
    private val policyRepository: PolicyRepository,
    private val preferences: AppPreferences,
    private val systemHelper: DeviceStatusReporter,
    private val deviceActivityMonitor: DeviceActivityMonitor,
    private val scope: CoroutineScope,
    private val appStateManager: AppStateManager,
    private val appsDailyUsage: AppsDailyUsageManager,
    private val permissionSyncer: PermissionSyncer,
    private val locationTracker: Lazy<LocationTracker>,
) {
    companion object {
        private const val RULES_INTERVAL_SECONDS = 5 * 60
    }

    private val mutex = Mutex()

    private var secondsSinceRules = RULES_INTERVAL_SECONDS

    /**
     * One round, for the seconds since the last one; rounds run one after another.
     */
    fun launchCheck(elapsedSeconds: Int) = scope.launch {
        mutex.withLock {
            // A new day starts the day's counts afresh: the device's use and each app's.
            if (appStateManager.needsDayReset) {
                deviceActivityMonitor.resetDailyUsage()
                appsDailyUsage.wipe()
                appStateManager.resetDayUsage()
            }
            secondsSinceRules += elapsedSeconds
            if (secondsSinceRules >= RULES_INTERVAL_SECONDS) {
                secondsSinceRules = 0
                fetchRules()
            }
            if (deviceActivityMonitor.isUserActive()) {
                repeat(elapsedSeconds) { deviceActivityMonitor.incrementDailyUsage() }
            }
            check(elapsedSeconds)
        }
    }

    /**
     * An app the accessibility service saw come to the foreground: checked at once, without
     * waiting for the round; no time passes for it.
     */
    fun launchForegroundCheck(foregroundApp: String) = scope.launch {
        mutex.withLock { check(foregroundApp, 0) }
    }

    fun launchRulesFetch() = scope.launch {
        mutex.withLock {
            secondsSinceRules = 0
            fetchRules()
        }
    }

    /** The rules, and the tenant's app whitelist that the blocker reads, kept in step with them. */
    private suspend fun fetchRules() {
        policyRepository.fetch()
        withContext(Dispatchers.Main) {
            (context.applicationContext as ZenrozaApp).uiComponent.whitelist.run { loadCachedWhitelist(); refresh() }
            // Only a device the server gave its rules to reports its state.
            if (preferences.isPolicyStored) {
                permissionSyncer.sync()
                DeviceDetailsReporter.getInstance().reportIfNeeded()
                PushTokenSync(context).syncToken()
                locationTracker.get()?.applyRules()
            }
        }
    }

    private suspend fun check(elapsedSeconds: Int) {
        check(deviceInfo.getForegroundPackage() ?: return, elapsedSeconds)
    }

    private suspend fun check(foregroundApp: String, elapsedSeconds: Int) {
        val isSystemApp = systemHelper.getSystemPackages().contains(foregroundApp)
        if (appUsage.isTrackable(foregroundApp, foregroundApp == context.packageName, isSystemApp)) {
            appUsage.increment(foregroundApp, elapsedSeconds)
        }
        timeoutNotifications.sendPendingNotifications(foregroundApp)
        val blockType = appBlocker.getBlockType(foregroundApp)
        if (appBlocker.shouldEnforce(blockType, false, !preferences.isPolicyStored)) {
            appBlocker.block(blockType, foregroundApp, blockType!!.ordinal.toLong())
        }
    }
}
