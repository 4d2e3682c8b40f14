package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

data class ContactBlock(

        /**
         * The contact's mode. Possible values are:
         * <ul>
         * <li>{@link #MODE_ALLOWED}
         * <li>{@link #MODE_BLOCKED}
         * </ul>
         */
        @SerializedName("mode") private val mode: Int = -1,
        @SerializedName("name") private val name: String = "",
        @SerializedName("phone") val phone: String = ""

) {

    /**
     * Any mode other than MODE_BLOCKED, including the default -1 for a missing mode, reads as not
     * blocked.
     */
    val isBlocked: Boolean get() = mode == MODE_BLOCKED

    companion object {

        const val MODE_ALLOWED = 0
        const val MODE_BLOCKED = 1
    }
}
