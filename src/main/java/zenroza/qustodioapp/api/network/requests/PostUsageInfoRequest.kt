/*
 * Wraps a caller-built call that returns UsageInfoResponse as a BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostUsageInfoRequest(
    override val request: Call<UsageInfoResponse>
) : BaseRequest<UsageInfoResponse>()
