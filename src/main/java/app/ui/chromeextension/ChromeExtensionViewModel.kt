/*
 * Handles the Chrome extension redirect: it records analytics events, turns a button click into a
 * redirect event, and resolves the next intent when asked. With no saved device uid, it emits an
 * intent that restarts the splash screen on a cleared task. Otherwise it requests an authorization
 * code through a callback that is bridged into a coroutine. It then encodes the device id and the
 * code, or null on failure, as Base64 JSON and emits a view intent for the Chrome store URL.
 */
package app.ui.chromeextension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRequests
import app.analytics.AnalyticsTracker
import app.config.QInitManager
import app.factory.RequestResult
import app.ui.UiEvent
import account.repository.AccountSetupRepository
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import org.json.JSONObject
import zenroza.qustodioapp.api.network.model.AuthorizationCode
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import retrofit2.Response

class ChromeExtensionViewModel(
    private val segmentAnalytics: AnalyticsTracker,
    private val networkManager: AccountRequests,
    private val accountSetupRepository: AccountSetupRepository,
    private val qInitLoader: QInitManager
) : ViewModel() {

    private val _redirectEvent = MutableLiveData<UiEvent<Unit>>()
    val redirectEvent: LiveData<UiEvent<Unit>>
        get() = _redirectEvent

    private val _intentEvent = MutableLiveData<UiEvent<Intent>>()
    val intentEvent: LiveData<UiEvent<Intent>>
        get() = _intentEvent

    fun trackEvent(eventName: String) {
        segmentAnalytics.trackEvent(eventName)
    }

    fun trackEventWithOption(eventName: String, option: String) {
        segmentAnalytics.trackOptionEvent(eventName, option)
    }

    fun onRedirectButtonClicked() {
        segmentAnalytics.trackEvent("Clicked Redirect to Chrome Web Store Button")
        // postValue lets this run on any thread; observers receive the value on the main thread.
        _redirectEvent.postValue(UiEvent(Unit))
    }

    /**
     * Adapts the callback API to a suspended coroutine. Each of the three paths resumes with a
     * result rather than an exception, and a missing response or empty body counts as failure.
     */
    class AuthorizationCodeCallback(
        private val continuation: Continuation<RequestResult<String>>
    ) : ZenrozaRequestCallback<AuthorizationCode> {
        override fun onSuccess(response: Response<AuthorizationCode>?) {
            response?.body()?.let {
                continuation.resume(RequestResult.Success(it.code))
            } ?: run {
                continuation.resume(RequestResult.Failure(Unit))
            }
        }

        override fun onError(error: Throwable) {
            continuation.resume(RequestResult.Failure(Unit))
        }

        override fun onFailure(code: Int) {
            continuation.resume(RequestResult.Failure(Unit))
        }
    }

    fun resolveNextIntent(context: Context) {
        val deviceId = accountSetupRepository.savedAccount.device?.uid
        // A null, empty or whitespace-only uid takes this path.
        if (deviceId.isNullOrBlank()) {
            val intent = Intent(context, SplashScreenActivity::class.java)
            // NEW_TASK together with CLEAR_TASK discards the existing task, so the splash screen
            // starts as the only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            _intentEvent.postValue(UiEvent(intent))
            return
        }

        // Fetch authorization code and open Chrome Web Store.
        viewModelScope.launch {
            // A failed code request still opens the store, only with a null token.
            when (val result = requestAuthCodeFromServer()) {
                is RequestResult.Success -> {
                    openChromeStoreRedirect(deviceId, result.value)
                }
                is RequestResult.Failure -> {
                    openChromeStoreRedirect(deviceId, null)
                }
            }
        }
    }

    private suspend fun requestAuthCodeFromServer(): RequestResult<String> {
        // Suspends until the callback resumes the continuation; resuming it a second time would
        // throw.
        return suspendCoroutine { continuation ->
            networkManager.requestAuthorizationCodeFor(
                this@ChromeExtensionViewModel.qInitLoader.qInitParentApp,
                AuthorizationCodeCallback(continuation)
            )
        }
    }

    private fun encodeRedirectParams(deviceId: String, authToken: String?): String {
        val jsonObject = JSONObject()
        jsonObject.put("d", deviceId)
        // JSONObject.put with a null value removes the key, so on failure the JSON holds only d,
        // e.g. {"d":"abc"}.
        jsonObject.put("t", authToken)
        // NO_WRAP keeps the Base64 output on one line, so no newline ends up inside the URL.
        return Base64.encodeToString(jsonObject.toString().toByteArray(), Base64.NO_WRAP)
    }

    private fun openChromeStoreRedirect(deviceId: String, authToken: String?) {
        val queryParams = encodeRedirectParams(deviceId, authToken)
        val chromeStoreUrl =
            this@ChromeExtensionViewModel.qInitLoader.commonConfig.getChromeExtensionDownloads() + "&d=" + queryParams
        val uri: Uri = Uri.parse(chromeStoreUrl)

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Pinning the package targets that handler first; the fragment clears the package and
            // retries if no activity matches.
            setPackage(CHROME_PACKAGE)
        }

        _intentEvent.postValue(UiEvent(intent))
    }

    companion object {
        private const val CHROME_PACKAGE = "org.chromium.arc.intent_helper"
    }
}
