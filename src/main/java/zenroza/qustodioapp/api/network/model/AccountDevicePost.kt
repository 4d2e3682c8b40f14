/*
 * Describes a device to register on an account: a name, a numeric platform, an optional list of
 * users, a timezone, a type string and a version. Each user is a name/uid pair held in a dedicated
 * list subtype. Equality covers every field, and the companion supplies the two strings that can
 * be used as type.
 */
package zenroza.qustodioapp.api.network.model

class AccountDevicePost (
    private var name : String,
    private var platform : Int,
    private var users : User.List?,
    private var timezone : String,
    private var type : String,
    private var version : String
) {

    /**
     * Two posts are equal only when all six fields match; users uses ArrayList equality, which
     * compares User elements pairwise in order, so the same users in a different order make the
     * posts unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDevicePost) return false

        if (name != other.name) return false
        if (platform != other.platform) return false
        if (users != other.users) return false
        if (timezone != other.timezone) return false
        if (type != other.type) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + platform.hashCode()
        // A null users list contributes 0 to the hash instead of throwing.
        result = 31 * result + (users?.hashCode() ?: 0)
        result = 31 * result + timezone.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountDevicePost(name=$name, platform=$platform, users=$users, timezone=$timezone, type=$type, version=$version)"
    }

    class User(
        private var name: String,
        private var uid: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false

            if (name != other.name) return false
            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            // With name "a" and uid "b" this gives 97 * 31 + 98 = 3105; with longer strings the
            // multiply wraps silently within Int.
            var result = name.hashCode()
            result = 31 * result + uid.hashCode()
            return result
        }

        override fun toString(): String {
            return "User(name=$name, uid=$uid)"
        }

        /**
         * ArrayList is Serializable, so this subtype fixes serialVersionUID at 1.
         */
        class List : ArrayList<User>() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

    }

    companion object {
        private var MOBILE_TYPE = "MOBILE"
        private val CHROMEBOOK_TYPE = "LAPTOP"

        fun getChromebookType() : String {
            return CHROMEBOOK_TYPE
        }

        fun getMobileType() : String {
            return MOBILE_TYPE
        }
    }
}
