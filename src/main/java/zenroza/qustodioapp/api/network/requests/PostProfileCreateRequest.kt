/*
 * Wraps a caller-built call that returns a Profile so BaseRequest can handle it.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.Profile
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostProfileCreateRequest(
        override val request: Call<Profile>
) : BaseRequest<Profile>()
