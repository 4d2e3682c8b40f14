package zenroza.qustodioapp.api.network.requests

import client.ClientIdentification

import zenroza.qustodioapp.api.network.model.rules.DeviceRules
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

import okhttp3.Response
import okhttp3.Interceptor

/**
 * The request is always null here. This class only supplies an interceptor factory.
 */
class DeviceRulesV2Request() : BaseRequest<DeviceRules>() {

    companion object {

        /**
         * This header carries the caller's timestamp on every intercepted request.
         */
        private val CUSTOM_TIMESTAMP_HEADER = "DEVICE-POLICY-TIMESTAMP"

        /**
         * Rebuilds the request with user agent, form content type, bearer token and timestamp
         * headers.
         */
        private fun proceedWithHeaders(chain: Interceptor.a_2, clientIdentification: ClientIdentification, timestamp: String, accessToken: String): Response {
            val original = chain.request()
            val request = original.h()
                .e("User-Agent", clientIdentification.userAgent())
                .e("Content-type", "application/x-www-form-urlencoded")
                .e("Authorization", "Bearer $accessToken")
                .e(CUSTOM_TIMESTAMP_HEADER, timestamp)
                .g(original.g(), original.a())
                .b()

            return chain.a(request)
        }

        /**
         * The token and timestamp are captured once, so new values need a new interceptor.
         */
        fun createInterceptor(clientIdentification: ClientIdentification, timestamp: String, accessToken: String): Interceptor =
            Interceptor { chain ->
                proceedWithHeaders(chain, clientIdentification, timestamp, accessToken)
            }
    }

    override val request: Call<DeviceRules>? = null
}
