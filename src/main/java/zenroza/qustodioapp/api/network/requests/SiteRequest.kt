package zenroza.qustodioapp.api.network.requests

import s6.c_2

/**
 * Serialized as "host" and "platform". Platform defaults to "android".
 */
data class SiteRequest (
        @c_2("host") val hostname: String,
        @c_2("platform") val platform: String = "android")
