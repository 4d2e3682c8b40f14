/*
 * A one-entry map from the permission key's type string to "on" or "off".
 */
package zenroza.qustodioapp.api.network.model

class Permission (permissionKeyType: PermissionKey, state: Boolean) : HashMap<String, String>() {

    init {
        this[permissionKeyType.type] = stateOf(state)
    }

    private fun stateOf (state: Boolean): String {
        return if (state) "on" else "off"
    }

}
