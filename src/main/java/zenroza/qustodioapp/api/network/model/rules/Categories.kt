/*
 * Pairs an integer category, default -1, with a string action, both read from JSON. Value equality
 * and hashing use both properties.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

class Categories(
    @SerializedName("category") val category: Int = -1,
    @SerializedName("action") val action: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Categories) return false

        if (category != other.category) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Starts from the raw category, so with equal actions, categories 3 and 4 differ in hash by
     * 31.
     */
    override fun hashCode(): Int {
        var result = category
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "Categories(category=$category, action=$action)"
    }

}
