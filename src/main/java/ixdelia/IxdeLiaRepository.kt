/*
 * Works out and reports which safe network the device is on. Settings fetched from the API are
 * kept in a preferences-backed store, together with the active network and a feature flag.
 * getSafeNetwork probes the stored networks to find a match, and the report methods post event
 * batches. Nothing can be probed until setupSafeNetworkSettings has fetched and saved settings.
 * Callback-style API calls are turned into suspending calls with suspendCoroutine, and two
 * separate mutexes keep setup and reporting each serialized without blocking one another.
 */
package ixdelia

import android.util.Log
import app.account2.Account
import app.account2.AccountSetup
import app.api.auth.ZenrozaApiClient
import app.device.DeviceControl
import app.factory.RequestResult
import app.network.ixdelia.IxdeLiaData
import app.policy.PolicyRepository
import app.storage.LocalDataStore
import app.useragent.UserAgentProvider
import account.repository.AccountAuthRepository
import account.repository.AccountSetupRepository
import com.google.gson.JsonElement
import com.zenroza.qustodioapp.utils.containsMatchingObject
import com.zenroza.qustodioapp.utils.getTrustedTimeSeconds
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.http.HttpResponse
import retrofit2.Response
import network.probe.ProbeResults
import network.safenetworks.SafeNetworksClientFactory
import java.net.URL
import zenroza.qustodioapp.api.network.model.ixdelia.Network
import zenroza.qustodioapp.api.network.model.ixdelia.SafeNetwork
import zenroza.qustodioapp.api.network.model.ixdelia.SafeNetworkEvent
import zenroza.qustodioapp.api.network.model.ixdelia.SafeNetworkEvents
import zenroza.qustodioapp.api.network.model.ixdelia.IxdeLiaSettings
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import storage.PreferencesStore

/**
 * sharedPreferencesRepository is not kept as a property; it is only handed to the local store
 * built below.
 */
class IxdeLiaRepository(
    private val apiClient: ZenrozaApiClient,
    private val accountAuthenticationRepository: AccountAuthRepository,
    private val accountSetupRepository: AccountSetupRepository,
    private val policyRepository: PolicyRepository,
    private val qClientIdentification: UserAgentProvider,
    private val service: DeviceControl,
    sharedPreferencesRepository: PreferencesStore
) {
    /**
     * Every read and write goes through getSettingsStore(), and a change reaches preferences only
     * when save() is called afterwards.
     */
    private val ixdeLiaStore = LocalDataStore(
        sharedPreferencesRepository,
        "SAFE_NETWORKS_STORE",
        IxdeLiaData::class.java
    )

    /**
     * The two locks are independent, so a report can go out while settings are being fetched;
     * withLock is not reentrant, so a locked block must not call back into the same lock.
     */
    private val setupMutex = Mutex()
    private val reportMutex = Mutex()

    /**
     * Returns the network last stored by saveSafeNetwork, not the result of a fresh probe.
     */
    fun getCurrentSafeNetwork(): SafeNetwork? = getSettingsStore().activeSafeNetwork

    fun isFeatureEnabled(): Boolean = getSettingsStore().isFeatureEnabled

    fun isSafeNetworkEnabled(): Boolean {
        // Any null link in the policy chain yields false.
        return policyRepository.rules.rule?.ixdeLiaRules?.isDisableProtectionInSafeNetwork ?: false
    }

    // Probes every stored network and returns the first one whose probe response matches it.
    @Suppress("TooGenericExceptionCaught")
    suspend fun getSafeNetwork(): SafeNetwork? {
        // Checking connectivity first lets callers tell "offline" apart from "no stored network
        // matched", which returns null.
        if (!service.isNetworkConnected()) throw SafeNetworkStateException("Could not get the current Safe Network state: No network.")

        // Set when any probe fails, but only acted on after every network has been tried, so a
        // later match still wins.
        var isFailure = false
        getStoredSettings()?.networks?.forEach { network ->
            val url = URL(network.url)
            val baseUrl = url.protocol + "://" + url.host
            val ixdeLiaService = SafeNetworksClientFactory.createIxdeLiaApi(baseUrl, qClientIdentification)
            try {
                val probeResponse = ixdeLiaService.probe(network.url)
                // A match needs both the expected status code and matching body content; a
                // differing status that ProbeResults does not count as a failure is just a silent
                // non-match.
                if (probeResponse.statusCode == network.expectedStatusCode) {
                    if (matchesSafeNetwork(network, probeResponse)) {
                        return network
                    }
                } else if (ProbeResults.isProbeFailure(probeResponse.statusCode)) {
                    isFailure = true
                }
            } catch (e: Exception) {
                isFailure = true
            }
        }

        // Example: network A times out and network B answers with an unexpected but non-failure
        // status, so the method throws; if B had matched instead, B is returned and A's failure is
        // ignored.
        if (isFailure) {
            throw SafeNetworkStateException("Could not get the current Safe Network state: Probe query failed.")
        }
        return null
    }

    /**
     * The report methods pass fixed event type codes through to report unchanged.
     */
    suspend fun reportJoined(network: SafeNetwork) = report(703, network.url)
    suspend fun reportLeaving() {
        // Does nothing when no current network is stored; the same holds for
        // reportUndelegatingProtection.
        getCurrentSafeNetwork()?.url?.let { report(702, it) }
    }

    suspend fun reportJoining(network: SafeNetwork) = report(701, network.url)
    suspend fun reportUndelegatingProtection() {
        getCurrentSafeNetwork()?.url?.let { report(704, it) }
    }

    fun saveSettings(data: IxdeLiaSettings) {
        getSettingsStore().apply {
            // Replaces the whole stored settings object rather than merging into it.
            safeNetworkSettings = data
        }
        ixdeLiaStore.save()
    }

    fun saveSafeNetwork(network: SafeNetwork?) {
        getSettingsStore().activeSafeNetwork = network
        // Stores a snapshot of the policy flag next to the network, and hasPendingReport reads
        // back this snapshot, not the live policy.
        getSettingsStore().isSafeNetworkRuleEnabled = isSafeNetworkEnabled()
        ixdeLiaStore.save()
    }

    fun hasPendingReport() = getSettingsStore().isSafeNetworkRuleEnabled

    /**
     * The whole fetch-and-store runs under setupMutex, so overlapping calls run one after another.
     */
    suspend fun setupSafeNetworkSettings(onDisableFeature: suspend () -> Unit) {
        setupMutex.withLock {
            when (val fetchResult = fetchSettings()) {
                is RequestResult.Success -> {
                    // On success the feature flag is switched back on before the new settings are
                    // saved.
                    if (!isFeatureEnabled()) setFeatureEnabled(true)
                    val newSettings = fetchResult.value
                    saveSettings(newSettings)
                    Log.d("FETCH_SAFE_NETWORKS_SETTINGS", "Fetch and store safe networks settings: $newSettings")
                }
                is RequestResult.Error -> {
                    // fetchResult.value may be a SettingsStatus, a Throwable or a raw Int error
                    // code, and anything but the two named statuses falls to the else branch.
                    when (fetchResult.value) {
                        SettingsStatus.FEATURE_DISABLED -> {
                            if (isFeatureEnabled()) {
                                setFeatureEnabled(false)
                                // The callback runs only on the enabled-to-disabled transition,
                                // and it runs while setupMutex is still held.
                                onDisableFeature()
                            }
                            Log.d("FETCH_SAFE_NETWORKS_SETTINGS", "Feature disabled")
                        }
                        SettingsStatus.UNDEFINED_CREDENTIALS -> Log.d("FETCH_SAFE_NETWORKS_SETTINGS", "Undefined credentials")
                        else -> Log.d("FETCH_SAFE_NETWORKS_SETTINGS", "Fetch safe networks settings failed")
                    }
                }
            }
        }
    }

    private suspend fun fetchSettings(): RequestResult<IxdeLiaSettings> = suspendCoroutine { continuation ->
        val zenrozaCredentials = getCredentials()
        val zenrozaDeviceAccount = getAccountDevice()
        val xToken = zenrozaCredentials.effectiveUid
        val deviceUid = zenrozaDeviceAccount.device?.uid
        // Both the effective uid and the device uid must be non-empty; otherwise the coroutine
        // resumes at once with UNDEFINED_CREDENTIALS and no request is made.
        if (!xToken.isNullOrEmpty() && !deviceUid.isNullOrEmpty()) {
            apiClient.getIxdeLiaSettings(
                xToken,
                deviceUid,
                object : ZenrozaRequestCallback<IxdeLiaSettings> {

                    override fun onSuccess(response: Response<IxdeLiaSettings>) {
                        // A successful response with a null body is reported as UNKNOWN.
                        response.body()?.let {
                            continuation.resume(RequestResult.Success(it))
                        } ?: continuation.resume(RequestResult.Error(SettingsStatus.UNKNOWN))
                    }

                    override fun onError(t: Throwable) {
                        continuation.resume(RequestResult.Error(t))
                    }

                    override fun onFailure(errorCode: Int) {
                        // Only status 412 becomes FEATURE_DISABLED; every other code is passed on
                        // as its Int value.
                        if (errorCode == 412) {
                            continuation.resume(RequestResult.Error(SettingsStatus.FEATURE_DISABLED))
                        } else {
                            continuation.resume(RequestResult.Error(errorCode))
                        }
                    }
                }
            )
        } else {
            continuation.resume(
                RequestResult.Error(
                    SettingsStatus.UNDEFINED_CREDENTIALS
                )
            )
        }
    }

    private suspend fun report(type: Int, url: String?) {
        // Each report sends a one-event batch, and the lock makes concurrent reports post one
        // after another.
        reportMutex.withLock {
            val safeNetworkEvents = createSafeNetworkEvents(type, url)
            postSafeNetworkEvents(safeNetworkEvents)
        }
    }

    private suspend fun postSafeNetworkEvents(safeNetworkEvents: SafeNetworkEvents): RequestResult<Unit> = suspendCoroutine { continuation ->
        Log.d("REPORT_SAFE_NETWORK", "Reporting safe network: ${safeNetworkEvents.safeNetworkEvents}")

        // The callback is built before the credential check; when credentials are missing it is
        // never used and the error is resumed directly.
        val zenrozaRequestCallback = object : ZenrozaRequestCallback<Void> {
            override fun onSuccess(response: Response<Void>) {
                Log.d("REPORT_SAFE_NETWORK", "Report safe network success")
                continuation.resume(RequestResult.Success(Unit))
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                Log.d("REPORT_SAFE_NETWORK", "Report safe network error: $t")
                continuation.resume(RequestResult.Error(t))
            }

            override fun onFailure(errorCode: Int) {
                Log.d("REPORT_SAFE_NETWORK", "Report safe network failure: errorCode = $errorCode")
                continuation.resume(RequestResult.Error(errorCode))
            }

        }
        val credentials = getCredentials()
        val deviceAccount = getAccountDevice()
        val xToken = credentials.effectiveUid
        val deviceUid = deviceAccount.device?.uid

        // Same credential rule as fetchSettings.
        if (!xToken.isNullOrEmpty() && !deviceUid.isNullOrEmpty()) {
            apiClient.reportSafeNetworkEvents(xToken, deviceUid, safeNetworkEvents, zenrozaRequestCallback)
        } else {
            continuation.resume(
                RequestResult.Error(
                    SettingsStatus.UNDEFINED_CREDENTIALS
                )
            )
        }
    }

    private fun setFeatureEnabled(isFeatureEnabled: Boolean) {
        // Saved straight away so the flag survives a restart even when no settings are saved
        // afterwards.
        getSettingsStore().isFeatureEnabled = isFeatureEnabled
        ixdeLiaStore.save()
    }

    private fun getStoredSettings() = getSettingsStore().safeNetworkSettings

    private fun getSettingsStore() = ixdeLiaStore.get()

    private fun matchesSafeNetwork(network: SafeNetwork, probeResponse: HttpResponse<JsonElement?>): Boolean {
        val response = probeResponse.body
        // A null body never matches.
        if (response != null && containsMatchingObject(network.expectedContentMatch, response)) {
            Log.d("CHECK_SAFE_NETWORK", "Safe network info: $response")
            return true
        }
        return false
    }

    private fun getCredentials(): Account = accountAuthenticationRepository.getAccount()

    private fun getAccountDevice(): AccountSetup = accountSetupRepository.savedAccount

    private fun createSafeNetworkEvents(eventType: Int, url: String?): SafeNetworkEvents {
        val safeNetworkEvents = listOf(
            SafeNetworkEvent(
                eventType,
                getTrustedTimeSeconds().toInt(),
                Network(url)
            )
        )
        return SafeNetworkEvents(safeNetworkEvents)
    }

    companion object {
        /**
         * Thrown by getSafeNetwork when there is no connection or when a probe failed without any
         * network matching.
         */
        class SafeNetworkStateException(message: String) : Exception(message)
    }

    /**
     * These statuses travel inside RequestResult.Error, next to Throwables and Int codes.
     */
    enum class SettingsStatus {
        FEATURE_DISABLED,
        UNDEFINED_CREDENTIALS,
        UNKNOWN
    }
}
