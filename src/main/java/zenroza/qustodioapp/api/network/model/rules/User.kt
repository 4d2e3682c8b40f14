/*
 * A user's name, optional status, rules text and profile; profileId defaults to -1 and other
 * fields to empty or null.
 */
package zenroza.qustodioapp.api.network.model.rules

import serialization.PreferenceKey

data class User(
    @PreferenceKey("name") val name: String = "",
    @PreferenceKey("status") val status: UserStatus? = null,
    @PreferenceKey("rules") val rules: String = "",
    @PreferenceKey("profile_id") val profileId: Int = -1,
    @PreferenceKey("profile_name") val profileName: String = "")
