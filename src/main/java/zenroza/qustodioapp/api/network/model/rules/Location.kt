/*
 * Gson model of location settings; absent fields default to disabled and an update frequency of
 * -1.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("location_update_frequency") val locationUpdateFrequency: Int = -1
)
