/*
 * Models a profile with id, name and picture read from JSON. The id -1 marks a profile without a
 * real id, which hasId reports, and equality and hashing cover all three read-only properties.
 */
package zenroza.qustodioapp.api.network.model.accountsetup

import com.google.gson.annotations.SerializedName

class AccountProfile(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("name") val name: String = "",
    @SerializedName("picture") val picture: String = "",
) {

    /**
     * False both when no id was passed, because -1 is the default, and when -1 was passed
     * explicitly. Any other value, including 0 or a negative number, counts as present.
     */
    fun hasId(): Boolean {
        return id != -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountProfile) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (picture != other.picture) return false

        return true
    }

    /**
     * Starts from the raw id, so with equal name and picture, ids 5 and 6 give hashes that differ
     * by 31 * 31.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + picture.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountProfile(id=$id, name=$name, picture=$picture)"
    }

}
