package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller. Its response type is Void.
 */
class PostSetPanicModeRequest(
    override val request: b_2<Void>
) : BaseRequest<Void>()
