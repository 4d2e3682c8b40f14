package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller that returns one account device.
 */
class PostAccountDeviceRequest(
        override val request: b_2<AccountDevice>
) : BaseRequest<AccountDevice>()
