/*
 * Wraps a caller-built call that returns AccountMe so it can be handled as a BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.AccountMe
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostAccountCreateRequest(
        override val request: Call<AccountMe>
) : BaseRequest<AccountMe>()
