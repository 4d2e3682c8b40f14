/*
 * Decides whether the device is on a safe network and, when it is, hands protection off by
 * stopping the VPN, restarting it on leaving or when the setting is off. Network-available
 * callbacks and rules broadcasts go through onManageSafeNetwork, which, if canMonitor allows,
 * replaces the job with a run of updateIxdeLiaStatusIfChanged. That run fetches the safe network
 * with a one-minute timeout and calls update only when the stored state differs. update holds
 * updateMutex while it delegates or undelegates, reports, saves and refreshes status. Monitoring
 * turns on only after setup finishes, and stop or onFeatureDisabled turn it off.
 */
package com.zenroza.qustodioapp.ixdelia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.device.check.BuildFlags
import app.device.check.ChromeOsCheck
import timeout.TimeoutFactory
import app.network.NetworkRequester
import app.permissions.SetupPermissions
import app.state.AppStateManager
import ixdelia.IxdeLiaRepository
import com.zenroza.qustodioapp.model.ZenrozaStatus
import vpn.VpnConfigBuilder
import vpn.VpnSetupManager
import zenroza.qustodioapp.api.network.model.ixdelia.SafeNetwork
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class IxdeLia(
    private val context: Context,
    private val appStateRepository: AppStateManager,
    private val ixdeLiaRepository: IxdeLiaRepository,
    private val vpnModuleFactory: VpnConfigBuilder,
    private val vpnSetup: VpnSetupManager,
    private val setupPermissions: SetupPermissions,
    private val status: ZenrozaStatus,
    private val connectivityStatusMonitor: NetworkRequester,
    private val dispatcher: CoroutineDispatcher
) {

    companion object {
        internal val TAG = IxdeLia::class.java.simpleName
        /**
         * One minute, held as 60000.0 milliseconds because the timeout helper takes a Double.
         */
        private val ACTIVE_NETWORK_TIMEOUT_MS: Double = TimeUnit.MINUTES.toMillis(1).toDouble()
    }

    /**
     * The latest check coroutine; each new check cancels it first, so a newer event supersedes an
     * older check that is still running.
     */
    private var job: Job? = null
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
    /**
     * With the SupervisorJob, one failing child does not cancel its siblings or the scope, and its
     * exception goes to exceptionHandler.
     */
    private val scope = CoroutineScope(dispatcher + exceptionHandler + SupervisorJob())
    private val updateMutex = Mutex()
    /**
     * Gates canMonitor: events are ignored until setup sets it, and stop or onFeatureDisabled
     * clear it again.
     */
    private val monitoring = AtomicBoolean(false)

    private fun registerNetworkCallback() {
        // Matches networks with internet capability over either Wi-Fi or cellular transport.
        val request =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()

        connectivityStatusMonitor.registerNetworkCallback(
            request,
            object : ConnectivityManager.NetworkCallback() {
                // Only onAvailable is overridden, so a check runs when a matching network appears,
                // not when one is lost.
                override fun onAvailable(network: Network) {
                    onNetworkChanged()
                }
            })
        Log.d("CHECK_SAFE_NETWORK", "Setup connectivity status monitor listener.")
    }

    private fun registerRulesListener() {
        val intentFilter = IntentFilter("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED")
        // Not exported, so broadcasts sent by other apps are not delivered to this receiver.
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onRulesUpdated(intent)
            }
        }, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        Log.d("CHECK_SAFE_NETWORK", "Setup on change user rules listener.")
    }

    private fun scheduleSettingsFetch() {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // The work runs about once a day and only while some network is connected.
        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(
                IxdeLiaWorker::class.java,
                24,
                TimeUnit.HOURS
            ).setConstraints(constraints).build()
        // With KEEP, calling this again leaves an already queued schedule in place instead of
        // restarting its 24-hour period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "FETCH_SAFE_NETWORK_SETTINGS_WORK",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )

        Log.d(
            "FETCH_SAFE_NETWORKS_SETTINGS",
            "Setup daily periodic work FETCH_SAFE_NETWORK_SETTINGS_WORK."
        )
    }

    internal suspend fun updateIxdeLiaStatusIfChanged(onTimeout: suspend () -> Unit = {}) {
        // onTimeout runs if the fetch takes longer than the minute; whatever value comes back is
        // then compared with the stored state.
        val safeNetwork: SafeNetwork? = TimeoutFactory.withTimeoutOrFallback(
            block = {
                ixdeLiaRepository.getSafeNetwork()
            },
            timeoutMs = ACTIVE_NETWORK_TIMEOUT_MS,
            onTimeout = onTimeout
        )
        if (hasSafeNetworkChanged(safeNetwork).not()) {
            Log.d("CHECK_SAFE_NETWORK", "Safe network state not changed.")
            return
        }
        update(safeNetwork)
    }

    /**
     * True when the pending-report flag disagrees with the enabled setting, or the stored network
     * differs from the fetched one; for example, stored null, fetched null, no pending report and
     * setting disabled gives false and skips update.
     */
    private fun hasSafeNetworkChanged(safeNetwork: SafeNetwork?): Boolean {
        return ((ixdeLiaRepository.hasPendingReport() !=
                ixdeLiaRepository.isSafeNetworkEnabled())
                || (ixdeLiaRepository.getCurrentSafeNetwork() != safeNetwork))
    }

    private suspend fun onFeatureDisabled() {
        // Waits for a running check to finish, so it cannot save a network after the clearing
        // below.
        job?.cancelAndJoin()
        if (ixdeLiaRepository.getCurrentSafeNetwork() != null) {
            update(null)
        }
        // Only undelegates when delegated; the status refresh then reflects the restarted
        // protection.
        if (isProtectionDelegated()) {
            undelegateProtection()
            status.updateStatus()
        }
        setMonitoring(false)
    }

    private suspend fun onInASafeNetwork(safeNetwork: SafeNetwork) {
        Log.d("CHECK_SAFE_NETWORK", "In a safe Network.")
        Log.d(
            "CHECK_SAFE_NETWORK",
            "Disable protection in safe network: " + ixdeLiaRepository.isSafeNetworkEnabled() + "."
        )
        when {
            // Enabled but not yet delegated: stop the VPN and report joining, except on ChromeOS
            // where no report is sent.
            ixdeLiaRepository.isSafeNetworkEnabled() && isProtectionDelegated().not() -> {
                delegateProtection()
                if (isNotChromeOs()) {
                    ixdeLiaRepository.reportJoining(safeNetwork)
                }
                Log.d("CHECK_SAFE_NETWORK", "Delegated protection.")
            }

            // The setting was turned off while delegated, so the VPN is restarted even though the
            // device is still on the safe network.
            ixdeLiaRepository.isSafeNetworkEnabled().not() && isProtectionDelegated() -> {
                undelegateProtection()
                if (isNotChromeOs()) {
                    ixdeLiaRepository.reportUndelegatingProtection()
                }
                Log.d("CHECK_SAFE_NETWORK", "Undelegated protection.")
            }

            else -> {
                // Delegation state already matches the setting; only report the network.
                if (isNotChromeOs()) {
                    ixdeLiaRepository.reportJoined(safeNetwork)
                }
            }
        }
    }

    private suspend fun onNotInASafeNetwork() {
        Log.d("CHECK_SAFE_NETWORK", "Not in a safe Network.")
        when {
            // Leaving a safe network while delegated restores protection; otherwise only the
            // leaving report is sent.
            isProtectionDelegated() -> {
                undelegateProtection()
                if (isNotChromeOs()) {
                    ixdeLiaRepository.reportUndelegatingProtection()
                }
                Log.d("CHECK_SAFE_NETWORK", "Undelegated protection.")
            }

            else -> {
                if (isNotChromeOs()) {
                    ixdeLiaRepository.reportLeaving()
                }
            }
        }
    }

    fun startListeners() {
        scheduleSettingsFetch()
        registerNetworkCallback()
        registerRulesListener()
    }

    /**
     * The job is cancelled only when the build supports safe networks, but monitoring is always
     * switched off.
     */
    fun stop() {
        if (isSafeNetworkSupported()) {
            Log.d(
                "FETCH_SAFE_NETWORKS_SETTINGS",
                "Stop safe network tracking. Reason: Service stop."
            )
            job?.cancel()
        }
        setMonitoring(false)
    }

    fun undelegateProtection() {
        // The flag is cleared before the VPN check, so it is already false when the VPN starts.
        appStateRepository.isSafeNetworkProtectionDelegated = false
        // The VPN starts again only if canStartVpn allows it, given whether VPN setup is still
        // needed and whether protection is active.
        if (vpnSetup.canStartVpn(setupPermissions.needsVpnSetup(), status.isProtectionActive(), false)) {
            vpnModuleFactory.buildVpnConfig()?.startVpn()
        }
    }

    fun delegateProtection() {
        appStateRepository.isSafeNetworkProtectionDelegated = true
        // If no VPN config can be built, only the flag changes.
        vpnModuleFactory.buildVpnConfig()?.stopVpn()
    }

    fun onNetworkChanged() {
        if (isSafeNetworkSupported().not()) return
        onManageSafeNetwork("Checking safe networks state. Reason: Network state changed.")
    }

    fun onRulesUpdated(intent: Intent) {
        if (isSafeNetworkSupported().not()) return
        // The action is checked again even though the receiver's filter already matches it.
        if ("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED" == intent.action) {
            onManageSafeNetwork("Checking safe networks state. Reason: Policy update received.")
        }
    }

    private fun isNotChromeOs(): Boolean {
        return ChromeOsCheck.isChromeOs().not()
    }

    private suspend fun update(safeNetwork: SafeNetwork?) {
        // Runs on the scope's dispatcher with its SupervisorJob as parent, and its exception
        // handler, whoever the caller is.
        withContext(scope.coroutineContext) {
            // The mutex keeps two updates from interleaving their delegation, report, save and
            // status steps.
            updateMutex.withLock {
                if (safeNetwork != null) {
                    onInASafeNetwork(safeNetwork)
                } else {
                    onNotInASafeNetwork()
                }
                // Saved after the delegation step, so the next hasSafeNetworkChanged compares
                // against this network.
                ixdeLiaRepository.saveSafeNetwork(safeNetwork)
                status.updateStatus()
            }
        }
    }

    private fun onManageSafeNetwork(reason: String) {
        // Launched so the network callback and broadcast receiver return at once; canMonitor is
        // read inside the coroutine.
        scope.launch {
            if (canMonitor().not()) {
                return@launch
            }
            Log.d("CHECK_SAFE_NETWORK", reason)
            job?.cancel()
            job = scope.launch {
                updateIxdeLiaStatusIfChanged()
            }
        }
    }

    private fun setMonitoring(value: Boolean) {
        monitoring.set(value)
    }

    fun setup(reason: String) {
        scope.launch {
            // Without safe-network support, monitoring is marked on at once, since both event
            // handlers return early anyway.
            if (isSafeNetworkSupported().not()) {
                setMonitoring(true)
                return@launch
            }
            Log.d("FETCH_SAFE_NETWORKS_SETTINGS", "Fetching safe networks settings. Reason: ${reason}.")
            // onFeatureDisabled is handed to the repository as a callback during the settings
            // fetch.
            ixdeLiaRepository.setupSafeNetworkSettings {
                onFeatureDisabled()
            }
            if (ixdeLiaRepository.isFeatureEnabled()) {
                Log.d("CHECK_SAFE_NETWORK", "Checking safe networks state. Reason: After fetch settings.")
                job?.cancel()
                job = scope.launch {
                    // Monitoring is switched on either when the first check times out or once it
                    // has completed, so events wait for that first result.
                    updateIxdeLiaStatusIfChanged {
                        setMonitoring(true)
                    }
                    setMonitoring(true)
                }
            } else {
                setMonitoring(true)
            }
        }
    }

    fun isSafeNetworkSupported(): Boolean {
        return BuildFlags.isSafeNetworkSupported()
    }

    fun isProtectionDelegated(): Boolean {
        return appStateRepository.isSafeNetworkProtectionDelegated
    }

    fun isMonitoring(): Boolean {
        return monitoring.get()
    }

    private fun canMonitor(): Boolean {
        // All four must hold: setup finished, basic onboarding completed, protection active and
        // the feature enabled.
        return monitoring.get() && appStateRepository.isBasicOnboardingCompleted &&
                status.isProtectionActive() && ixdeLiaRepository.isFeatureEnabled()
    }
}
