package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

/**
 * One value per weekday, keyed by the API's three-letter day names; each defaults to -1.
 */
data class Day(
        @SerializedName("mon") val mon: Int = -1,
        @SerializedName("tue") val tue: Int = -1,
        @SerializedName("wed") val wed: Int = -1,
        @SerializedName("thr") val thr: Int = -1,
        @SerializedName("fri") val fri: Int = -1,
        @SerializedName("sat") val sat: Int = -1,
        @SerializedName("sun") val sun: Int = -1
)
