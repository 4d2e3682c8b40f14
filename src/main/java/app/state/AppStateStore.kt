/*
 * State document saved as JSON; the SerializedName keys keep stored data readable if properties
 * are renamed. A fresh instance counts its reset time from now.
 */
package app.state

import com.google.gson.annotations.SerializedName
import com.zenroza.qustodioapp.utils.TrustedTime

data class AppStateStore(
    @SerializedName("deviceUsage") var deviceUsage : Int = 0,
    @SerializedName("dayResetTimestamp") var dayResetTimestamp: Long = TrustedTime.getTimeMillis(),
    @SerializedName("onboarding") var onboarding: Onboarding = Onboarding(),
    @SerializedName("safeNetworkProtectionDelegated") var safeNetworkProtectionDelegated: Boolean = false,
)
