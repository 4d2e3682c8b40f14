/*
 * Wraps the event list stored under the safe_network_list key.
 */
package zenroza.qustodioapp.api.network.model.ixdelia

import serialization.PreferenceKey

data class SafeNetworkEvents(@PreferenceKey("safe_network_list") val safeNetworkEvents: List<SafeNetworkEvent>)
