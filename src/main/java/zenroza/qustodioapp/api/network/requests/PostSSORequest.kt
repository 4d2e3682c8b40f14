/*
 * Wraps a caller-built Retrofit call that returns an SSOToken so it can be handled as a
 * BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.SSOToken
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostSSORequest(
        override val request: Call<SSOToken>
) : BaseRequest<SSOToken>()
