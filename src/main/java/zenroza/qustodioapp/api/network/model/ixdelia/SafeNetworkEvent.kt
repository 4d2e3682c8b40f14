/*
 * One safe-network event: an Int type code, an Int timestamp and the related Network.
 */
package zenroza.qustodioapp.api.network.model.ixdelia

import serialization.PreferenceKey

data class SafeNetworkEvent(
    @PreferenceKey("type") val type: Int,
    @PreferenceKey("timestamp") val timestamp: Int,
    @PreferenceKey("network") val network: Network)
