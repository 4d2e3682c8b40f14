package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

/**
 * Every section is nullable and defaults to null, so callers must handle a rule set that lacks any
 * section.
 */
data class Rules(@c_2("web") val web: Web? = null,
        @c_2("time_restrictions") val timeRestrictions: TimeRestrictions? = null,
        @c_2("app_rules") val appRules: ApplicationRulesList? = null,
        @c_2("location") val location: Location? = null,
        @c_2("panic") val panic: Panic? = null,
        @c_2("call_sms_monitoring") val callSmsMonitoring: CallSmSMonitoring? = null,
        @c_2("unsupported_browsers") val unsupportedBrowsers: UnsupportedBrowsers? = null,
        @c_2("safe_networks_rules") val ixdeLiaRules: SafeNetworkRules? = null
)
