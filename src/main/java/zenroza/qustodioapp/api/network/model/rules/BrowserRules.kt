/*
 * Pairs a name with an android name, both read from JSON. Only androidName is readable outside,
 * yet the private name still takes part in equality, hashing and the text form.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

class BrowserRules(
    @SerializedName("name") private val name: String = "",
    @SerializedName("android_name") val androidName: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowserRules) return false

        // Two instances with the same androidName but different private name are unequal, even
        // though outside code cannot see why.
        if (name != other.name) return false
        if (androidName != other.androidName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + androidName.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrowserRules(name=$name, androidName=$androidName)"
    }
}
