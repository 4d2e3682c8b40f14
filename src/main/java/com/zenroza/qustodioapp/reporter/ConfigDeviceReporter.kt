/*
 * Posts device custom key-value pairs to the backend and uses that path to report whether the
 * protection service is running. Repeat sends are skipped in two ways: a volatile pending flag
 * drops new requests while one is in flight, and the last reported state kept in preferences skips
 * values that have not changed. setupAutoReporting starts a main-thread loop that launches a
 * status check on the IO scope each period. The stored state changes only after the backend
 * returns the key in a successful response.
 */
package com.zenroza.qustodioapp.reporter

import app.account.AccountRequests
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zenroza.qustodioapp.utils.AppPreferences
import app.device.DeviceControl
import app.device.getStackTraceString
import app.diagnostics.Diagnostics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import zenroza.qustodioapp.api.network.model.ZenrozaDeviceCustomKeyValueResult
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import retrofit2.Response

class ConfigDeviceReporter(
    private val networkManager: AccountRequests,
    private val preferences: AppPreferences,
    private val service: DeviceControl,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    companion object {
        private val TAG = ConfigDeviceReporter::class.java.simpleName
        const val PROTECTION_STATUS_KEY = "ServiceProtectionStatus"
        const val ENABLED_VALUE = "on"
        const val DISABLED_VALUE = "off"

        /**
         * Delay in milliseconds, so the loop checks about once per second.
         */
        private const val SYNC_PROTECTION_REPORTING_POLLING_FREQUENCY = 1000L
    }

    /**
     * Set before a request is posted and cleared by each callback or when posting returns false;
     * calls made while it is set are dropped, not queued.
     */
    @Volatile private var isSendingPending = false

    /**
     * Logs failures from coroutines launched in ioScope and passes them to the crash sink when
     * Diagnostics has an instance.
     */
    private val handlerException = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, getStackTraceString(throwable))
        Diagnostics.getInstance()?.crashSink?.invoke(throwable)
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so the polling loop can
     * keep launching checks.
     */
    private val ioScope = CoroutineScope(ioDispatcher + handlerException + SupervisorJob())

    /**
     * Send the custom values to the network manager
     * @param params the list of custom values to send
     * @param successCallback called when the request is successful: Pass the list of successful key values
     * @param failureCallback called when the request is unsuccessful
     * @param errorCallback called when the request fails with an error
     */
    fun reportDeviceCustomKeyValues(
        params: Map<String, String>,
        successCallback: ((ZenrozaDeviceCustomKeyValueResult.List) -> Unit)? = null,
        failureCallback: (() -> Unit)? = null,
        errorCallback: (() -> Unit)? = null
    ) {
        // Empty params, no network or a pending send all skip the call without invoking any
        // callback.
        val shouldSendData = params.isNotEmpty() && service.isNetworkConnected() && !isSendingPending
        if (shouldSendData) {
            isSendingPending = true
            val isValidRequest = networkManager.postDeviceCustomKeyValues(params, object :
                    ZenrozaRequestCallback<ZenrozaDeviceCustomKeyValueResult.List> {

                override fun onSuccess(response: Response<ZenrozaDeviceCustomKeyValueResult.List>?) {
                    // A null response or body invokes no success callback but still clears the
                    // flag.
                    response?.body()?.let { successCallback?.invoke(it) }
                    isSendingPending = false
                }

                override fun onFailure(code: Int) {
                    failureCallback?.invoke()
                    isSendingPending = false
                }

                override fun onError(error: Throwable) {
                    errorCallback?.invoke()
                    isSendingPending = false
                }
            })
            // A false return clears the flag at once, so later reports are not blocked.
            if (!isValidRequest) isSendingPending = false
        }
    }

    /**
     * Sends the flag status passed as argument, only if not already reported,
     * to indicate when the service flag is active or not
     *
     * @param isServiceActive flag that represents the current status of the service
     */
    fun reportProtectionStatus(isServiceActive: Boolean) {
        // For example, a running service with a stored state of true returns here, so the network
        // is used only after a change.
        if (isServiceActive == preferences.isLastReportedProtectionState()) {
            return
        }

        val params = mapOf(
            PROTECTION_STATUS_KEY to if (isServiceActive) ENABLED_VALUE else DISABLED_VALUE
        )

        reportDeviceCustomKeyValues(
            params,
            successCallback = { successfulKeyValues ->
                successfulKeyValues.forEach {
                    if (it.key == PROTECTION_STATUS_KEY) {
                        // Stores the state the backend confirmed, not the one requested; if the
                        // key is missing from the result, nothing is stored and the next poll
                        // tries again.
                        preferences.setLastReportedProtectionState(it.value == ENABLED_VALUE)
                    }
                }
            }
        )
    }


    fun setupAutoReporting() {
        // The loop is scheduled on the main looper, while each report runs on ioScope.
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed(object : Runnable {
            override fun run() {
                ioScope.launch { reportCurrentProtectionStatus() }
                // Each run schedules itself again, so the loop has no end; calling
                // setupAutoReporting again starts a second, independent loop.
                handler.postDelayed(this, SYNC_PROTECTION_REPORTING_POLLING_FREQUENCY)
            }
        }, SYNC_PROTECTION_REPORTING_POLLING_FREQUENCY)
    }

    fun reportCurrentProtectionStatus() {
        reportProtectionStatus(service.isServiceRunning())
    }

}
