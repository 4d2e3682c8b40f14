package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.AccountMe
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller that returns the created account.
 */
class PostAccountCreateRequest(
        override val request: b_2<AccountMe>
) : BaseRequest<AccountMe>()
