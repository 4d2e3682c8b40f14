package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

/**
 * Location defaults to disabled, and the update frequency defaults to -1.
 */
data class Location(
        @c_2("enabled") val enabled: Boolean = false,
        @c_2("location_update_frequency") private val locationUpdateFrequency: Int = -1
)
