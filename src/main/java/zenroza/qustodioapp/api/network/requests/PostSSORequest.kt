package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.SSOToken
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller that returns an SSOToken.
 */
class PostSSORequest(
        override val request: b_2<SSOToken>
) : BaseRequest<SSOToken>()
