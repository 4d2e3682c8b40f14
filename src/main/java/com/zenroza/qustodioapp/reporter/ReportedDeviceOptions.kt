/*
 * Persisted record of the last VPN availability value that was reported, compared and hashed by
 * that single flag.
 */
package com.zenroza.qustodioapp.reporter

import com.google.gson.annotations.SerializedName

/**
 * Store class to keep the persisted state
 * @param lastReportedCanUseVpn the last CanUseVpn state reported
 */
class ReportedDeviceOptions(
    @SerializedName("lastReportedCanUseVpn")
    var lastReportedCanUseVpn: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ReportedDeviceOptions -> false
            lastReportedCanUseVpn == other.lastReportedCanUseVpn -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Matches equals: true maps to 1 and false to 0, so equal objects share a hash.
        return if (lastReportedCanUseVpn) 1 else 0
    }

    override fun toString(): String {
        return "ReportedDeviceOptions(lastReportedCanUseVpn=$lastReportedCanUseVpn)"
    }
}
