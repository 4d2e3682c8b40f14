package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

/**
 * Constructed without a status, the button reads as false.
 */
data class PanicButtonStatus(@c_2("status") val status: Boolean = false)
