/*
 * Wraps a flag and a list of ApplicationRules read from JSON, defaulting to false and an empty
 * list. Equality and hashing delegate to the list, which in turn uses ApplicationRules.equals and
 * hashCode on each entry.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

class ApplicationRulesList(
    @SerializedName("is_application_list") val isApplicationList: Boolean = false,
    @SerializedName("application_list") val applicationList: List<ApplicationRules> = emptyList(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationRulesList) return false

        if (isApplicationList != other.isApplicationList) return false
        // Compares the lists by position, so the same rules in a different order make the two
        // objects unequal.
        if (applicationList != other.applicationList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isApplicationList) 1 else 0
        result = 31 * result + applicationList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApplicationRulesList(isApplicationList=$isApplicationList, applicationList=$applicationList)"
    }

}
