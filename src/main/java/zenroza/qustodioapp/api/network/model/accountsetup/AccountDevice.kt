/*
 * Models a device entry read from and written to JSON under the keys id, uid and name. Equality
 * and hashing use all three properties, so two instances with the same values are interchangeable
 * in sets and maps.
 */
package zenroza.qustodioapp.api.network.model.accountsetup

import com.google.gson.annotations.SerializedName

class AccountDevice(
    @SerializedName("id") var id: Int = -1,
    @SerializedName("uid") var uid: String = "",
    @SerializedName("name") var name: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDevice) return false

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Mixes the fields in declaration order with multiplier 31. Because the properties are var, a
     * device changed after being put in a HashSet or used as a HashMap key no longer hashes to its
     * old slot and cannot be found there.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + uid.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountDevice(id=$id, uid=$uid, name=$name)"
    }

}
