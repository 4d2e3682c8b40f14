/*
 * Wraps a caller-built Retrofit call that returns a single AccountDevice so it can be handled
 * through BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class PostAccountDeviceRequest(
        override val request: Call<AccountDevice>
) : BaseRequest<AccountDevice>()
