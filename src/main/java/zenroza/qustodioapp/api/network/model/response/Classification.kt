/*
 * Holds a hostname's category lists and a manual-only flag, filled in from JSON. Only categories
 * can be read from outside, and it can be set only from within the class. All five fields take
 * part in value equality, hashing and the text form.
 */
package zenroza.qustodioapp.api.network.model.response

import com.google.gson.annotations.SerializedName

class Classification {

    @SerializedName("hostname")
    private lateinit var hostname: String

    /**
     * Uses a public getter with a private setter, so outside code reads the list but can never
     * replace it.
     */
    @SerializedName("categories")
    lateinit var categories: List<Int>
        private set

    @SerializedName("engine_categories")
    private lateinit var engineCategories: List<Int>

    @SerializedName("manual_categories")
    private lateinit var manualCategories: List<Int>

    @SerializedName("manual_only")
    private var manualOnly: Boolean = false

    /**
     * Reads every lateinit field. An instance whose hostname or lists were never set throws
     * UninitializedPropertyAccessException here, and also in hashCode and toString. Lists compare
     * element by element in order, so [1, 2] and [2, 1] are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Classification) return false

        if (hostname != other.hostname) return false
        if (categories != other.categories) return false
        if (engineCategories != other.engineCategories) return false
        if (manualCategories != other.manualCategories) return false
        if (manualOnly != other.manualOnly) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hostname.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + engineCategories.hashCode()
        result = 31 * result + manualCategories.hashCode()
        // Maps the flag to 1 for true and 0 for false, matching the boolean handling in the other
        // models.
        result = 31 * result + (if (manualOnly) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Classification(hostname=$hostname, categories=$categories, engineCategories=$engineCategories, manualCategories=$manualCategories, manualOnly=$manualOnly)"
    }

}
