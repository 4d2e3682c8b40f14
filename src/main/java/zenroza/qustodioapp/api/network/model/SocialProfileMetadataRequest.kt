package zenroza.qustodioapp.api.network.model

import com.google.gson.annotations.SerializedName

class SocialProfileMetadataRequest (
    @SerializedName("social_profile_list") private val profiles : List<SocialProfile>
) {

    /**
     * Equal only when both lists hold equal profiles in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialProfileMetadataRequest) return false

        if (profiles != other.profiles) return false

        return true
    }

    override fun hashCode(): Int {
        return profiles.hashCode()
    }

    override fun toString(): String {
        return "SocialProfileMetadataRequest(profiles=$profiles)"
    }
}
