package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.AuthorizationCode
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller that returns an authorization code.
 */
class PostAuthorizationCodeRequest(
        override val request: b_2<AuthorizationCode>
) : BaseRequest<AuthorizationCode>()
