package app.network.ixdelia

import zenroza.qustodioapp.api.network.model.ixdelia.SafeNetwork
import zenroza.qustodioapp.api.network.model.ixdelia.IxdeLiaSettings
import com.google.gson.annotations.SerializedName

/**
 * Both settings objects may be null, but the two flags always hold a value.
 */
internal data class IxdeLiaData(
    @SerializedName("safeNetworkSettings")
    var safeNetworkSettings: IxdeLiaSettings?,
    @SerializedName("activeSafeNetwork")
    var activeSafeNetwork: SafeNetwork?,
    @SerializedName("isSafeNetworkRuleEnabled")
    var isSafeNetworkRuleEnabled: Boolean,
    @SerializedName("isFeatureEnabled")
    var isFeatureEnabled: Boolean
)
