package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.DeviceDetails
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller that returns device details.
 */
class PostDeviceDetailsRequest(
        override val request: b_2<DeviceDetails>
) : BaseRequest<DeviceDetails>()
