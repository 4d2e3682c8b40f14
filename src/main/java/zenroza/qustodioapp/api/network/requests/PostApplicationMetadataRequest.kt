/*
 * Wraps a caller-built call with an empty (Void) response as a BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostApplicationMetadataRequest(
                override val request: Call<Void>
) : BaseRequest<Void>()
