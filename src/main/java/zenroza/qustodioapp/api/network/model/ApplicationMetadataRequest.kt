/*
 * Wraps a list of ApplicationMetadata under the Gson key applications_list for sending as one
 * request.
 */
package zenroza.qustodioapp.api.network.model

import com.google.gson.annotations.SerializedName

class ApplicationMetadataRequest (
    @SerializedName("applications_list") private val apps : List<ApplicationMetadata>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationMetadataRequest) return false

        // List equality: same metadata entries in the same order; an empty list equals any other
        // empty list.
        if (apps != other.apps) return false

        return true
    }

    override fun hashCode(): Int {
        return apps.hashCode()
    }

    override fun toString(): String {
        return "ApplicationMetadataRequest(apps=$apps)"
    }
}
