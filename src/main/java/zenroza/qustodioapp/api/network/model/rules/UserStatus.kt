/*
 * User status holding only an optional panic button state, null by default.
 */
package zenroza.qustodioapp.api.network.model.rules

import serialization.PreferenceKey

data class UserStatus(
    @PreferenceKey("panic_button") val panicButton: PanicButtonStatus? = null)
