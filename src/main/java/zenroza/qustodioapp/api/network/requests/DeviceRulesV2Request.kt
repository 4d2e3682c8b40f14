/*
 * Supplies an OkHttp interceptor that adds the user agent, a bearer token and a device policy
 * timestamp to each outgoing request. The interceptor captures the token and the timestamp when it
 * is built, so a new interceptor is needed whenever either one changes.
 */
package zenroza.qustodioapp.api.network.requests

import app.network.UserAgentBuilder as ClientIdentification

import zenroza.qustodioapp.api.network.model.rules.DeviceRules
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

import okhttp3.Response
import okhttp3.Interceptor

class DeviceRulesV2Request() : BaseRequest<DeviceRules>() {

    companion object {

        private val CUSTOM_TIMESTAMP_HEADER = "DEVICE-POLICY-TIMESTAMP"

        /**
         * Copies the original request and sets these four headers; header() replaces any earlier
         * value with the same name. The original method and body are kept before the request is
         * passed down the chain.
         */
        private fun proceedWithHeaders(chain: Interceptor.Chain, clientIdentification: ClientIdentification, timestamp: String, accessToken: String): Response {
            val original = chain.request()
            val request = original.newBuilder()
                .header("User-Agent", clientIdentification.buildUserAgent())
                .header("Content-type", "application/x-www-form-urlencoded")
                .header("Authorization", "Bearer $accessToken")
                .header(CUSTOM_TIMESTAMP_HEADER, timestamp)
                .method(original.method, original.body)
                .build()

            return chain.proceed(request)
        }

        /**
         * The arguments are fixed when the interceptor is created, but buildUserAgent is called
         * again for every request.
         */
        fun createInterceptor(clientIdentification: ClientIdentification, timestamp: String, accessToken: String): Interceptor =
            Interceptor { chain ->
                proceedWithHeaders(chain, clientIdentification, timestamp, accessToken)
            }
    }

    override val request: Call<DeviceRules>? = null
}
