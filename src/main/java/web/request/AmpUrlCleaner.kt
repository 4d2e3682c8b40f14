/*
 * Recognises AMP-cache and Google AMP URLs and strips their wrapper prefix while keeping the
 * scheme.
 */
package web.request

import kotlin.text.Regex

object AmpUrlCleaner {

    private val ampProjectPattern =
        Regex("(?<=^https?://)(.*ampproject\\.org/[v,c]/([s]/)?)")
    private val googleAmpPattern =
        Regex("(?<=^https?://)(.*google\\.com/amp/([s]/)?)")

    fun unwrapAmpUrl(url: String): String {
        val prefixRegex = when {
            url.matchesAmpProject() -> ampProjectPattern
            url.matchesGoogleAmp() -> googleAmpPattern
            else -> null
        }
        return prefixRegex?.replace(url, "") ?: url
    }

    private fun String.matchesGoogleAmp() = googleAmpPattern.containsMatchIn(this)

    private fun String.matchesAmpProject() = ampProjectPattern.containsMatchIn(this)

    fun isAmpUrl(url: String) = url.matchesAmpProject() || url.matchesGoogleAmp()
}
