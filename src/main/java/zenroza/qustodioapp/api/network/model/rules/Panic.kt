package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

data class Panic(
        /**
         * The panic mode. Possible values are:
         * <ul>
         * <li>{@link #PANIC_MODE_OFF}
         * <li>{@link #PANIC_MODE_ON}
         * </ul>
         */
        @c_2("mode") private val mode: Int = -1,
        @c_2("account_holder") val accountHolder: AccountHolder? = null,
        @c_2("contacts") val contacts: List<TrustedContact> = emptyList()

) {

        /**
         * Only mode 1 turns panic on; the default -1, 0 and any other value all read as off.
         */
        val isPanicOn: Boolean get() = mode == PANIC_MODE_ON

        companion object {

                const val PANIC_MODE_OFF = 0
                const val PANIC_MODE_ON = 1
        }
}
