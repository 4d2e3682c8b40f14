package com.zenroza.qustodioapp.reporter

import android.util.Log
import app.api.auth.ZenrozaApiClient as ApiClient
import com.zenroza.flags.Flags
import app.storage.LocalDataStore
import app.factory.RequestResult
import app.permissions.SetupPermissions
import zenroza.qustodioapp.api.network.model.ZenrozaDeviceCustomKeyValueResult
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import storage.PreferencesStore
import retrofit2.Response
import vpn.VpnSetupManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeviceOptionsReporter(
    private val apiClient: ApiClient,
    private val vpnSetup: VpnSetupManager,
    private val setupPermissions: SetupPermissions,
    sharedPreferencesRepository: PreferencesStore,
) {

    companion object {
        private val TAG = DeviceOptionsReporter::class.java.simpleName
        private const val REPORTED_DEVICE_OPTIONS_STORE = "ReportedDeviceOptionsStore"
        const val VPN_AVAILABLE_BACKEND_KEY = "is_localvpn"
    }

    private val store = LocalDataStore(
        sharedPreferencesRepository, REPORTED_DEVICE_OPTIONS_STORE, ReportedDeviceOptions::class.java
    )

    /**
     * Lets only one report run at a time; a concurrent sync is skipped, not queued.
     */
    private val isSyncing = AtomicBoolean(false)

    /**
     * Returns the stored local [ReportedDeviceOptions]
     */
    private val reportedDeviceOptions
        get() = store.get()

    /**
     * Updates the last reported VPN availability and writes it to the disk
     */
    private fun writeReportedCanUseVpn(value: Boolean) {
        store.get().lastReportedCanUseVpn = value
        store.save()
    }

    /**
     * Report feature states to the backend i.e. whether VPN functionality is available or not
     *
     * @param accountId account ID value of the paired parent account
     * @param deviceId  device ID value of the current device
     */
    suspend fun reportFeatureStates(
        accountId: String, deviceId: String,
    ) = suspendCoroutine<RequestResult<Unit>> { continuation ->

        val customValues = mutableMapOf<String, String>()
        // Flags are added first, so the VPN key overwrites any flag with the same name.
        customValues.putAll(Flags.toMap())

        val canUseVpn = vpnSetup.shouldStartVpn(setupPermissions.needsVpnSetup())
        customValues[VPN_AVAILABLE_BACKEND_KEY] = canUseVpn.toString()

        val reportCallback = object : ZenrozaRequestCallback<ZenrozaDeviceCustomKeyValueResult.List> {
            override fun onSuccess(response: Response<ZenrozaDeviceCustomKeyValueResult.List>?) {
                // Only success records the reported value, so a failed send leaves the change
                // pending for the next sync.
                writeReportedCanUseVpn(value = canUseVpn)
                continuation.resume(RequestResult.Success(Unit))
            }

            override fun onError(error: Throwable) {
                continuation.resume(RequestResult.Failure(Unit))
            }

            override fun onFailure(code: Int) {
                continuation.resume(RequestResult.Failure(Unit))
            }
        }

        // The coroutine stays suspended until one of the callbacks resumes it with a result.
        apiClient.postDeviceCustomValues(accountId, deviceId, customValues, reportCallback)
        Log.d(TAG, "Reporting feature states: $customValues")
    }

    /**
     * Syncs (checks and triggers) the `isLocalVpn` report to the server.
     *
     * Does nothing when the current state has already reported with the same value [enabled]
     *
     * @param accountId account ID value of the paired parent account Account
     * @param deviceId  device ID value of the current device
     * @param enabled   updated state value of `true` or `false` representing `isLocalVpn`
     */
    suspend fun syncFeaturesStateReporting(accountId: String, deviceId: String, enabled: Boolean) {
        // The stored value is checked before the sync flag is claimed, so unchanged states return
        // without touching it.
        if (!isReportedCanUseVpnChanged(enabled)) return
        if (isSyncing.compareAndSet(false, true)) {
            reportFeatureStates(accountId, deviceId)
            // Cleared once the report finishes, whether it succeeded or failed.
            isSyncing.set(false)
        }
    }

    /**
     * @param enabled  updated state value of `true` or `false` representing `isLocalVpn`
     * @return true for `isLocalVpn` has changed (is updated), otherwise false
     */
    private fun isReportedCanUseVpnChanged(enabled: Boolean) =
        !reportedDeviceOptions.lastReportedCanUseVpn.equals(other = enabled)
}
