package app.network.ixdelia

import zenroza.qustodioapp.api.network.model.ixdelia.SafeNetwork
import zenroza.qustodioapp.api.network.model.ixdelia.IxdeLiaSettings
import s6.c_2

/**
 * Both settings objects may be null, but the two flags always hold a value.
 */
internal data class IxdeLiaData(
    @c_2("safeNetworkSettings")
    var safeNetworkSettings: IxdeLiaSettings?,
    @c_2("activeSafeNetwork")
    var activeSafeNetwork: SafeNetwork?,
    @c_2("isSafeNetworkRuleEnabled")
    var isSafeNetworkRuleEnabled: Boolean,
    @c_2("isFeatureEnabled")
    var isFeatureEnabled: Boolean
)
