/*
 * Wraps a list of social events under the Gson key social_event_list; the elements are typed Any,
 * so their shape is not fixed here.
 */
package zenroza.qustodioapp.api.network.model

import com.google.gson.annotations.SerializedName

class SocialEventRequest(
    @SerializedName("social_event_list") private val social_event_list: List<Any> = emptyList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialEventRequest) return false

        // The empty default makes two argument-less requests equal and gives them the same hash.
        if (social_event_list != other.social_event_list) return false

        return true
    }

    override fun hashCode(): Int {
        return social_event_list.hashCode()
    }

    override fun toString(): String {
        return "SocialEventRequest(social_event_list=$social_event_list)"
    }

}
