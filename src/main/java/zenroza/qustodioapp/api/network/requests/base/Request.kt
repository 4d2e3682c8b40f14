package zenroza.qustodioapp.api.network.requests.base

import retrofit2.Call

/**
 * Wraps a call built by the caller, for calls that need no wrapper of their own.
 */
class Request<T>(
        override val request: Call<T>
) : BaseRequest<T>()
