/*
 * Whether unsupported browsers are blocked, plus their per-browser rules; defaults to not blocked
 * with an empty list.
 */
package zenroza.qustodioapp.api.network.model.rules

import serialization.PreferenceKey

data class UnsupportedBrowsers(
    @PreferenceKey("is_blocked_unsupported_browsers") val isBlocked: Boolean = false,
    @PreferenceKey("browsers_list") val browsers: List<BrowserRules> = emptyList())
