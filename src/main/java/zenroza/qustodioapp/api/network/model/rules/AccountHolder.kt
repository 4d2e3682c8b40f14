package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

/**
 * All fields default to empty strings, so two instances built with no arguments are equal.
 */
class AccountHolder(
    @c_2("status") val status: String = "",
    @c_2("contact") val contact: String = "",
    @c_2("type") val type: String = "",
    @c_2("name") val name: String = "",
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
     * Hashes fields in the order equals compares them; adding a field to one means adding it to
     * the other.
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
