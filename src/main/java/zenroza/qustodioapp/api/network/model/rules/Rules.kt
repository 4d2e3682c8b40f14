/*
 * Gson model grouping a device's rule categories; every section is nullable and stays null when
 * its key is missing from the JSON.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

/**
 * The safe_networks_rules key is read into ixdeLiaRules, so search for that property name.
 */
data class Rules(@SerializedName("web") val web: Web? = null,
        @SerializedName("time_restrictions") val timeRestrictions: TimeRestrictions? = null,
        @SerializedName("app_rules") val appRules: ApplicationRulesList? = null,
        @SerializedName("location") val location: Location? = null,
        @SerializedName("panic") val panic: Panic? = null,
        @SerializedName("call_sms_monitoring") val callSmsMonitoring: CallSmSMonitoring? = null,
        @SerializedName("unsupported_browsers") val unsupportedBrowsers: UnsupportedBrowsers? = null,
        @SerializedName("safe_networks_rules") val ixdeLiaRules: SafeNetworkRules? = null
)
