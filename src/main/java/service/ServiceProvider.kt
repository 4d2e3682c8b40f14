package service

import app.api.auth.TokenStorage
import app.network.UserAgentBuilder as ClientIdentification
import okhttp3.Authenticator
import zenroza.qustodioapp.api.network.model.TokenKey
import zenroza.qustodioapp.api.network.requests.DeviceRulesV2Request

/**
 * Hands out the ApiService for a service type and base URL, keeping one per type and URL and
 * reusing it while the name and token stay the same. Authorized types use the given key's access
 * token, else the stored one; without any token, or with a base URL Retrofit rejects, there is no
 * service and null is returned.
 */
class ServiceProvider(
    private val serviceFactory: ServiceFactory,
    private val tokenStorage: TokenStorage,
    private val clientIdentification: ClientIdentification
) {
    enum class ServiceType {
        SERVICE_DEFAULT,
        SERVICE_DEFAULT_NO_AUTHORIZATION,
        SERVICE_DEVICE_RULES_V2
    }

    private val services = HashMap<String, Pair<String, ApiService>>()

    /**
     * name is the device-rules timestamp for SERVICE_DEVICE_RULES_V2 and empty for the others.
     */
    @Synchronized
    fun getService(type: ServiceType, baseUrl: String, name: String?, key: TokenKey?): ApiService? {
        val accessToken = if (type == ServiceType.SERVICE_DEFAULT_NO_AUTHORIZATION) {
            null
        } else {
            key?.getAccessToken()?.takeIf { it.isNotEmpty() }
                ?: tokenStorage.accessToken?.takeIf { it.isNotEmpty() }
                ?: return null
        }
        val slot = "$type|$baseUrl"
        val id = "$name|$accessToken"
        services[slot]?.takeIf { it.first == id }?.let { return it.second }

        val interceptor = if (type == ServiceType.SERVICE_DEVICE_RULES_V2) {
            DeviceRulesV2Request.createInterceptor(clientIdentification, name ?: "", accessToken!!)
        } else {
            serviceFactory.createInterceptor(accessToken)
        }
        val service = try {
            serviceFactory.createService(baseUrl, interceptor, refresher)
        } catch (e: IllegalArgumentException) {
            return null
        }
        services[slot] = Pair(id, service)
        return service
    }

    /**
     * Answers a 401 on a bearer call once: the stored refresh token is traded for a new pair (with
     * the client id and secret the token storage gives), which is saved and the call resent. When
     * another call already refreshed, the newer token is resent. Without a refresh token, or when
     * the grant fails, the 401 stands.
     */
    private val refresher = Authenticator { _, response ->
        val sent = response.request.header("Authorization")?.removePrefix("Bearer ")
        if (sent == null || response.priorResponse != null) return@Authenticator null
        val accessToken = synchronized(this) {
            tokenStorage.accessToken?.takeIf { it.isNotEmpty() && it != sent } ?: run {
                val refreshToken = tokenStorage.refreshToken?.takeIf { it.isNotEmpty() } ?: return@Authenticator null
                val key = serviceFactory.createService(interceptor = serviceFactory.createInterceptor(null))
                    .refreshAccessToken(tokenStorage.deviceId ?: "", tokenStorage.userUid ?: "", "refresh_token", refreshToken)
                    .execute().takeIf { it.isSuccessful }?.body() ?: return@Authenticator null
                tokenStorage.saveTokenKey(key)
                key.getAccessToken()
            }
        }
        response.request.newBuilder().header("Authorization", "Bearer $accessToken").build()
    }
}
