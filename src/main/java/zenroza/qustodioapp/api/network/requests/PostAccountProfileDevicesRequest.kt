package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller that returns a list of devices.
 */
class PostAccountProfileDevicesRequest(
        override val request: b_2<List<AccountDevice>>
) : BaseRequest<List<AccountDevice>>()
