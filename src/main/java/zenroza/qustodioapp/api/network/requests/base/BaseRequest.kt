package zenroza.qustodioapp.api.network.requests.base

import app.api.auth.ZenrozaApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback

/**
 * Sends the wrapped call and reports to the callback: onSuccess for a 2xx response, onFailure with
 * the status code for any other response (304 included), onError when no response came. With a
 * cache key, a successful body is also stored in the client cache under that key.
 */
abstract class BaseRequest<T>(private val cacheKey: String? = null) {

    abstract val request: Call<T>?

    /**
     * Does nothing when there is no call. A 401 on a call that carried a bearer token means the
     * session was revoked, and the client's network interactor is told before the callback.
     */
    fun enqueue(callback: ZenrozaRequestCallback<T>?) {
        val call = request ?: return
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (cacheKey != null && body != null) {
                        ZenrozaApiClient.getStorageManager()?.saveData(cacheKey, body)
                    }
                    callback?.onSuccess(response)
                } else {
                    if (response.code() == 401 && call.request().header("Authorization") != null) {
                        ZenrozaApiClient.getNetworkInteractor()?.onUnauthorized()
                    }
                    callback?.onFailure(response.code())
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback?.onError(t)
            }
        })
    }
}
