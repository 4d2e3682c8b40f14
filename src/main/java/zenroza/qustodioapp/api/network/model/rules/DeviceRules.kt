/*
 * Gson model of a device's rule payload, holding string-keyed maps of users and of rules.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

data class DeviceRules(
        @SerializedName("uid") private val uid: String = "",
        @SerializedName("timestamp") val timestamp: String = "",
        @SerializedName("users") val users: Map<String, User> = emptyMap(),
        @SerializedName("rules") private val rulesMap: Map<String, Rules> = emptyMap()
) {

    /**
     * Null when the map is empty, else the first value in iteration order; later entries are
     * ignored, as with user.
     */
    val rule: Rules? get() = if (rulesMap.isNotEmpty()) rulesMap.values.first() else null
    val user: User? get() = if (users.isNotEmpty()) users.values.first() else null
}
