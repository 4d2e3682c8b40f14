package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

data class DeviceRules(
        @c_2("uid") private val uid: String = "",
        @c_2("timestamp") val timestamp: String = "",
        @c_2("users") val users: Map<String, User> = emptyMap(),
        @c_2("rules") private val rulesMap: Map<String, Rules> = emptyMap()
) {

    /**
     * Only the first entry of each map is used, in the map's iteration order; an empty map gives
     * null.
     */
    val rule: Rules? get() = if (rulesMap.isNotEmpty()) rulesMap.values.first() else null
    val user: User? get() = if (users.isNotEmpty()) users.values.first() else null
}
