/*
 * Holds one Gson-mapped flag, disable_protection_in_safe_network, exposed through a getter, with
 * equality, hashing and toString all based on that flag.
 */
package zenroza.qustodioapp.api.network.model.rules;

import com.google.gson.annotations.SerializedName;

public final class SafeNetworkRules {
    @SerializedName("disable_protection_in_safe_network")
    private boolean disableProtectionInSafeNetwork;

    public final boolean isDisableProtectionInSafeNetwork() {
        return this.disableProtectionInSafeNetwork;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise only another SafeNetworkRules with an
        // equal flag matches, and null or other types give false.
        if (this != other) {
            if (other instanceof SafeNetworkRules) {
                SafeNetworkRules rules = (SafeNetworkRules)other;
                return this.disableProtectionInSafeNetwork == rules.disableProtectionInSafeNetwork;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean disabled = this.disableProtectionInSafeNetwork;
        // Maps false to 0 and true to 1, so equal objects, which share the flag, always hash
        // alike.
        return (!disabled ? 0 : 1);
    }

    @Override
    public String toString() {
        return "SafeNetworkRules(disableProtectionInSafeNetwork=" + this.disableProtectionInSafeNetwork + ")";
    }
}
