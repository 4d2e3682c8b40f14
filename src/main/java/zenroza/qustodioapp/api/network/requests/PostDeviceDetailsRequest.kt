/*
 * Wraps a caller-built call that returns DeviceDetails so it can be handled as a BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.DeviceDetails
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostDeviceDetailsRequest(
        override val request: Call<DeviceDetails>
) : BaseRequest<DeviceDetails>()
