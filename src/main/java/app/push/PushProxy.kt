package app.push

import android.util.Log
import app.status.AppDependencies
import retrofit2.Response
import zenroza.qustodioapp.api.network.model.RegisterPushPost
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback

/**
 * Registers a push token with the backend for this device. A successful FCM registration is
 * recorded, so PushTokenSync does not send the token again.
 */
class PushProxy private constructor() : AppDependencies() {

    companion object {
        private val TAG = PushProxy::class.java.simpleName

        fun create(): PushProxy = PushProxy()
    }

    fun sendToken(token: String, providerName: String) {
        val params = RegisterPushPost()
        params.token = token
        network.registerPush(params, object : ZenrozaRequestCallback<Void> {
            override fun onSuccess(response: Response<Void>) {
                Log.i(TAG, "$providerName token registered")
                if (providerName == "FCM") {
                    preferences.isRegisteredForMessagingFcm = true
                }
            }

            override fun onError(throwable: Throwable) {
                Log.e(TAG, "$providerName token not registered: $throwable")
            }

            override fun onFailure(code: Int) {
                Log.e(TAG, "$providerName token not registered: $code")
            }
        })
    }
}
