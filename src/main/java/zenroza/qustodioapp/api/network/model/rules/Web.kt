/*
 * Web filtering rules: a domain-to-Int map, categories, and flags for category lists, safe search
 * and unknown sites; all default to empty or false.
 */
package zenroza.qustodioapp.api.network.model.rules

import serialization.PreferenceKey

data class Web(
    @PreferenceKey("domains") val domains: Map<String, Int> = emptyMap(),
    @PreferenceKey("categories") val categories: List<Categories> = emptyList(),
    @PreferenceKey("is_category_list") val isCategoryList: Boolean = false,
    @PreferenceKey("is_safe_search") val isSafeSearch: Boolean = false,
    @PreferenceKey("is_allow_unknown_sites") val isAllowUnknownSites: Boolean = false
)
