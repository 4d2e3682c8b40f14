package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

data class ContactBlock(

        /**
         * The contact's mode. Possible values are:
         * <ul>
         * <li>{@link #MODE_ALLOWED}
         * <li>{@link #MODE_BLOCKED}
         * </ul>
         */
        @c_2("mode") private val mode: Int = -1,
        @c_2("name") private val name: String = "",
        @c_2("phone") val phone: String = ""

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
