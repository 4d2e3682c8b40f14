/*
 * Wraps a caller-built call that returns a ZenrozaDeviceCustomKeyValueResult.List so it can be
 * handled as a BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.ZenrozaDeviceCustomKeyValueResult
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class ZenrozaPostDeviceCustomRequest(
        override val request: Call<ZenrozaDeviceCustomKeyValueResult.List>
) : BaseRequest<ZenrozaDeviceCustomKeyValueResult.List>()
