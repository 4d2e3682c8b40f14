/*
 * Holds the persisted VPN eligibility flag under the preference key isVpnEligible. Equality, the
 * hash of 1 or 0, and toString all depend on that one field.
 */
package vpn

import serialization.PreferenceKey

class VpnSetupModel(
    @field:PreferenceKey("isVpnEligible") var isVpnEligible: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VpnSetupModel) return false

        return isVpnEligible == other.isVpnEligible
    }

    override fun hashCode(): Int {
        return if (isVpnEligible) 1 else 0
    }

    override fun toString(): String {
        return "VpnSetupModel(isVpnEligible=$isVpnEligible)"
    }
}
