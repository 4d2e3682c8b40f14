/*
 * Wraps the safe network list; equality, hashing and text form all come from that list alone.
 */
package zenroza.qustodioapp.api.network.model.ixdelia

import serialization.PreferenceKey

class IxdeLiaSettings {
    /**
     * Lateinit with a private setter, so the mapper must fill it before equals, hashCode or
     * toString run, or they throw.
     */
    @PreferenceKey("networks")
    lateinit var networks: List<SafeNetwork>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxdeLiaSettings) return false

        if (networks != other.networks) return false

        return true
    }

    override fun hashCode(): Int = networks.hashCode()

    override fun toString(): String {
        return "IxdeLiaSettings(networks=${networks})"
    }

}
