/*
 * Wraps a caller-built call whose response is a list of AccountDevice, so it is handled like any
 * other BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostAccountProfileDevicesRequest(
        override val request: Call<List<AccountDevice>>
) : BaseRequest<List<AccountDevice>>()
