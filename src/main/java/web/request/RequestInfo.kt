/*
 * Holds one request's URL and raw headers and decides whether the request loads an HTML document.
 * Headers are parsed once into a lowercased map, and UrlDetails supplies the AMP handling.
 */
package web.request

import web.url.UrlDetails

class RequestInfo(
    absoluteUrl: String,
    requestHeadersRaw: String,
    canonicalUrl: String?
) {
    var priority: Int = -1
    private val url = absoluteUrl
    private val headers: Map<String, String> = parseHeaders(requestHeadersRaw)
    private val urlDetails = UrlDetails(absoluteUrl, canonicalUrl)
    val effectiveUrl: String
        get() = urlDetails.takeIf { it.isAmp }?.unwrappedUrl ?: url

    val userAgent : UserAgent? get() = headers["user-agent"]?.let { UserAgent(it)}

    private fun hasAcceptHeader() = headers["accept"] != null

    private fun acceptsHtml() = headers["accept"]?.contains("text/html") ?: false

    private fun isSubresourceFetch() = headers["sec-fetch-dest"]?.let {
        // Values such as image or script mark a subresource, and a missing header counts as not
        // one.
        it !="document" && it != "empty"
    } ?: false

    private fun isPrefetch() = headers["purpose"] == "prefetch"
            || headers["x-moz"] == "prefetch"
            || headers["sec-purpose"] == "prefetch"
            || headers["sec-fetch-purpose"] == "prefetch"


    /**
     * CRLF produces blank lines, which are dropped. Each line splits at its first colon, lines
     * without one are skipped, and for a repeated header the last value wins.
     */
    private fun parseHeaders(raw: String): Map<String, String> {
        val entries: Sequence<Pair<String, String>> = raw.split("\n", "\r").asSequence().filter {
            it.isNotBlank()
        }.map { line ->
            line.split(":", limit = 2)
        }.filter {
            it.size == 2
        }.map { tokens->
                tokens.first().trim().lowercase() to tokens.last().trim().lowercase()
        }
        return entries.toMap()
    }

    /**
     * A missing accept header gives false. If the header accepts HTML, the request must not be a
     * prefetch or a subresource fetch; otherwise only an AMP URL counts.
     */
    fun isHtmlDocumentRequest(): Boolean = when {
        hasAcceptHeader() -> when {
            // it accepts html documents
            acceptsHtml() -> {
                !(isPrefetch() || isSubresourceFetch())
            }
            // it claims to be amp
            else -> urlDetails.isAmp
        }
        else -> false
    }

    companion object
}
