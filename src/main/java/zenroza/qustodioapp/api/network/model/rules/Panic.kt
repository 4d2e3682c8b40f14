/*
 * Gson model of panic settings: a raw integer mode, an optional account holder and a list of
 * trusted contacts.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

data class Panic(
        /**
         * The panic mode. Possible values are:
         * <ul>
         * <li>{@link #PANIC_MODE_OFF}
         * <li>{@link #PANIC_MODE_ON}
         * </ul>
         */
        @SerializedName("mode") private val mode: Int = -1,
        @SerializedName("account_holder") val accountHolder: AccountHolder? = null,
        @SerializedName("contacts") val contacts: List<TrustedContact> = emptyList()

) {

        /**
         * True only for mode 1; the default -1, mode 0 and any other value all read as off.
         */
        val isPanicOn: Boolean get() = mode == PANIC_MODE_ON

        companion object {

                const val PANIC_MODE_OFF = 0
                const val PANIC_MODE_ON = 1
        }
}
