package web.url

import web.request.AmpUrlCleaner

/**
 * An URL with its AMP wrapping resolved: the canonical URL when one is known, else the URL with
 * the AMP cache prefix removed.
 */
class UrlDetails(private val url: String, private val canonicalUrl: String?) {

    val isAmp: Boolean get() = AmpUrlCleaner.isAmpUrl(url)

    val unwrappedUrl: String get() = canonicalUrl ?: AmpUrlCleaner.unwrapAmpUrl(url)
}
