/*
 * Holds the device and profile for account setup, each under its own preference key and null until
 * assigned.
 */
package app.account2

import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile
import serialization.PreferenceKey

data class AccountSetup(
    @PreferenceKey("device")
    var device: AccountDevice? = null,
    @PreferenceKey("profile")
    var profile: AccountProfile? = null
)
