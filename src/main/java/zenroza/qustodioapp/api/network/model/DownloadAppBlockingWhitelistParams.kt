/*
 * Builds the query options for downloading the app-blocking whitelist: an optional URI-encoded
 * tenant and a fixed platform value.
 */
package zenroza.qustodioapp.api.network.model

import android.net.Uri

class DownloadAppBlockingWhitelistParams(private val tenant: String?) {

    private val options: HashMap<String, String> = HashMap()

    init {
        // A null or empty tenant adds no tenant entry, so the map then holds only platform.
        if (tenant != null && tenant.isNotEmpty()) {
            options["tenant"] = Uri.encode(tenant)
        }
        
        options["platform"] = Uri.encode("2")
    }

    /**
     * Returns the same mutable map each time, so changes by a caller persist in this object.
     */
    fun getOptions(): HashMap<String, String> = options

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadAppBlockingWhitelistParams) return false

        // Only tenant is compared; the options map is derived from it alone, so this stays
        // consistent.
        if (tenant != other.tenant) return false

        return true
    }

    override fun hashCode(): Int {
        return tenant?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DownloadAppBlockingWhitelistParams(tenant=$tenant)"
    }
}
