/*
 * Gson body that names a host; platform is "android" unless the caller gives another value.
 */
package zenroza.qustodioapp.api.network.requests

import com.google.gson.annotations.SerializedName

data class SiteRequest (
        @SerializedName("host") val hostname: String,
        @SerializedName("platform") val platform: String = "android")
