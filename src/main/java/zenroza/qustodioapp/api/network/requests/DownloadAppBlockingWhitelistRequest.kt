/*
 * Wraps the call that downloads the app blocking whitelist. Unlike the other requests here, it
 * passes a fixed key string to BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.DownloadAppBlockingWhitelist
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class DownloadAppBlockingWhitelistRequest(
    override val request: Call<DownloadAppBlockingWhitelist.List>
) : BaseRequest<DownloadAppBlockingWhitelist.List>("CACHE_KEY_GET_DOWNLOAD_APP_BLOCKING_WHITELIST")
