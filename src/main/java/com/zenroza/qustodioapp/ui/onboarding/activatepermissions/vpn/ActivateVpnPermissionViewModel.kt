/*
 * View model for the VPN-permission onboarding step: it tracks button taps under "Enhance
 * Protection" and lets the user postpone setup, which marks VPN as not eligible.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn

import androidx.lifecycle.MutableLiveData
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModel
import vpn.VpnSetupManager

class ActivateVpnPermissionViewModel(
        private val vpnSetup: VpnSetupManager
) : ActivatePermissionViewModel() {

    /**
     * Whether this step is needed depends on the accessibility state, not on any VPN state.
     */
    override fun isPermissionRequired() = !permissionSetup.isAccessibilityEnabled()

    fun trackButtonClick(button: String, label: String? = null) {
            segmentAnalytics.trackButtonClick("Enhance Protection", button, label)
    }

    val enabled = MutableLiveData<Boolean>(true)

    /**
     * The tap is logged first, then eligibility is cleared through vpnSetup.
     */
    fun setUpLater() {
        trackButtonClick("Set up later dialog", "Set up later")
        vpnSetup.setVpnEligible(false)
    }

    companion object {}

    override val screenName = "Viewed Onboarding Activate VPN Permission Screen"
}
