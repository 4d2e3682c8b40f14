/*
 * Holds four string properties read from JSON under status, contact, type and name. Each defaults
 * to an empty string, and value equality and hashing use all four.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

class AccountHolder(
    @SerializedName("status") val status: String = "",
    @SerializedName("contact") val contact: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("name") val name: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountHolder) return false

        if (status != other.status) return false
        if (contact != other.contact) return false
        if (type != other.type) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Weights the fields by their position, so swapping the values of status and contact gives a
     * different hash, just as equals treats the swap as a different holder.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + contact.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountHolder(status=$status, contact=$contact, type=$type, name=$name)"
    }
}
