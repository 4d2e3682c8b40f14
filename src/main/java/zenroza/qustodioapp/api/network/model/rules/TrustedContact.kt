/*
 * A trusted contact whose type and status are plain strings matching the companion constants;
 * every field defaults to empty.
 */
package zenroza.qustodioapp.api.network.model.rules

import serialization.PreferenceKey

data class TrustedContact(
    @PreferenceKey("name") val name: String = "",
    @PreferenceKey("contact") val contact: String = "",
    @PreferenceKey("type") val type: String = "",
    @PreferenceKey("status") val status: String = "") {

    /**
     * Allowed values for type and status.
     */
    companion object {
        const val TYPE_PHONE = "PHONE"
        const val TYPE_EMAIL = "EMAIL"

        const val STATUS_NOT_VERIFIED = "NOT_VERIFIED"
        const val STATUS_VERIFIED = "VERIFIED"
        const val STATUS_PENDING = "PENDING"
    }
}
