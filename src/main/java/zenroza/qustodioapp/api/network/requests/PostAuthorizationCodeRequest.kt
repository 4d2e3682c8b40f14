/*
 * Wraps a caller-built Retrofit call that returns an AuthorizationCode so it runs through
 * BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.AuthorizationCode
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostAuthorizationCodeRequest(
        override val request: Call<AuthorizationCode>
) : BaseRequest<AuthorizationCode>()
