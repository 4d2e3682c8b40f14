package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.ZenrozaDeviceCustomKeyValueResult
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller that returns a list of key-value results.
 */
class ZenrozaPostDeviceCustomRequest(
        override val request: b_2<ZenrozaDeviceCustomKeyValueResult.List>
) : BaseRequest<ZenrozaDeviceCustomKeyValueResult.List>()
