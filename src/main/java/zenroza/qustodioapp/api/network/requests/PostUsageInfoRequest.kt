package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller whose result is UsageInfoResponse.
 */
class PostUsageInfoRequest(
    override val request: b_2<UsageInfoResponse>
) : BaseRequest<UsageInfoResponse>()
