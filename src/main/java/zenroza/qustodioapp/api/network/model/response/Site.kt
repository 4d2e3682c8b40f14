/*
 * Describes a site result: four flags and an optional Classification, all mapped from JSON.
 * Outside code can read only ignoredSite and classification. The three private flags still decide
 * equality and hashing, so two sites that look the same through the getters can be unequal.
 */
package zenroza.qustodioapp.api.network.model.response

import com.google.gson.annotations.SerializedName

class Site {

    @SerializedName("ignored_site")
    var ignoredSite: Boolean = false
        private set

    @SerializedName("whitelisted")
    private var whitelisted: Boolean = false

    @SerializedName("blacklisted")
    private var blacklisted: Boolean = false

    @SerializedName("ssl_manually_inserted")
    private var sslManuallyInserted: Boolean = false

    /**
     * Stays null when no classification is set. equals then compares null to null directly, and
     * hashCode uses 0 for the null case.
     */
    @SerializedName("classification")
    var classification: Classification? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Site) return false

        if (ignoredSite != other.ignoredSite) return false
        if (whitelisted != other.whitelisted) return false
        if (blacklisted != other.blacklisted) return false
        if (sslManuallyInserted != other.sslManuallyInserted) return false
        if (classification != other.classification) return false

        return true
    }

    /**
     * Folds the four flags as bits in base 31, then adds the classification. Example: ignoredSite
     * true and the other flags false give 31 * 31 * 31 = 29791 before the classification step.
     * That step multiplies by 31 again and adds the classification hash or 0.
     */
    override fun hashCode(): Int {
        var result = if (ignoredSite) 1 else 0
        result = 31 * result + (if (whitelisted) 1 else 0)
        result = 31 * result + (if (blacklisted) 1 else 0)
        result = 31 * result + (if (sslManuallyInserted) 1 else 0)
        result = 31 * result + (classification?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Site(ignoredSite=$ignoredSite, whitelisted=$whitelisted, blacklisted=$blacklisted, sslManuallyInserted=$sslManuallyInserted, classification=$classification)"
    }
}
