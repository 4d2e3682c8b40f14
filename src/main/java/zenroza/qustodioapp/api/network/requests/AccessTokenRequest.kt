/*
 * Builds the Retrofit call that fetches a TokenKey. It picks the ApiService token endpoint from
 * the grant type and passes only the credentials that grant needs. The call is made once, while
 * the object is being constructed, and is exposed as the BaseRequest request.
 */
package zenroza.qustodioapp.api.network.requests

import java.util.Locale

import zenroza.qustodioapp.api.network.model.TokenKey
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import service.ApiService

import retrofit2.Call

class AccessTokenRequest(
    private val clientId: String,
    private val clientSecret: String,
    private val service: ApiService?,
    private val type: GrantType,
    private val username: String = "",
    private val password: String = "",
    private val provider: String = "",
    private val authCode: String = "",
    private val externalClientId: String = "") : BaseRequest<TokenKey>(){

    /**
     * This initializer runs after the constructor properties are assigned, so createCall can read
     * every credential.
     */
    override val request : Call<TokenKey> = createCall()

    private fun createCall(): Call<TokenKey> {

        // The enum name in lowercase becomes the grant type string sent to the server, e.g.
        // CLIENT_CREDENTIALS becomes "client_credentials".
        val grantType = type.name.lowercase(Locale.getDefault())

        // Stays uninitialized when there is no service, so reading it throws.
        lateinit var call: Call<TokenKey>

        service?.let {
            call = when (type) {
                // The password grant sends the username and password and leaves out provider,
                // authCode and externalClientId.
                GrantType.PASSWORD -> it.getAccessToken(clientId, clientSecret, grantType, username, password)

                // The client credentials grant sends only the client id, the client secret and the
                // grant type.
                GrantType.CLIENT_CREDENTIALS -> it.getAccessToken(clientId, clientSecret, grantType)

                // The authorization code grant uses the external endpoint and sends every
                // credential, including provider and externalClientId.
                GrantType.AUTHORIZATION_CODE -> it.getAccessTokenExternal(provider, clientId, clientSecret, grantType, username, password, authCode, externalClientId)

                GrantType.AUTH_CODE_ZENROZA_AUTO_ONBOARDING -> {
                    throw NullPointerException("AUTH_CODE_ZENROZA_AUTO_ONBOARDING not implemented")
                }
            }
        }

        return call
    }

    enum class GrantType {
        PASSWORD,
        CLIENT_CREDENTIALS,
        AUTHORIZATION_CODE,
        AUTH_CODE_ZENROZA_AUTO_ONBOARDING
    }

    companion object {
        const val ERR_USER_NOT_IN_ZENROZA_PLATFORM = 404
        const val ERR_USER_NOT_IN_EXTERNAL_PLATFORM = 400
        const val ERR_BAD_REQUEST = 401
        const val ERR_UNDEFINED_ERROR = 1000
    }
}
