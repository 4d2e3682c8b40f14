package zenroza.qustodioapp.api.network.model.ixdelia

import serialization.PreferenceKey

/**
 * The network a safe-network event is about, identified by its probe url.
 */
data class Network(@PreferenceKey("url") val url: String?)
