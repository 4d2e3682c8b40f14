package zenroza.qustodioapp.api.network.requests

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Response

/**
 * Makes a call of the app's API client and answers whether the server took it. A client without
 * an API service answers false and never calls back, so that answer stands at once.
 */
suspend fun <T> accepted(call: (ZenrozaRequestCallback<T>) -> Boolean): Boolean = suspendCoroutine { cont ->
    val started = call(object : ZenrozaRequestCallback<T> {
        override fun onSuccess(response: Response<T>) = cont.resume(true)

        override fun onError(throwable: Throwable) = cont.resume(false)

        override fun onFailure(code: Int) = cont.resume(false)
    })
    if (!started) cont.resume(false)
}
