package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivateAppTrackingPermissionViewModel
import kotlinx.coroutines.CoroutineDispatcher
import vpn.VpnConfigBuilder
import vpn.VpnSetupManager

/**
 * The CA certificate the VPN's web filtering needs, installed by the user. Setting it up later
 * leaves the VPN off on this device.
 */
class InstallCertificateViewModel(
    vpnConfigBuilder: VpnConfigBuilder,
    private val vpnSetup: VpnSetupManager,
    dispatcher: CoroutineDispatcher
) : ActivateAppTrackingPermissionViewModel(dispatcher) {

    override val screenName = "Viewed Onboarding Install Certificate Screen"

    override fun isPermissionRequired() = permissionSetup.isCertificateMissing

    fun setUpLater() {
        segmentAnalytics.trackButtonClick("Install Certificate", "Set up later dialog", "Set up later")
        vpnSetup.setVpnEligible(false)
    }
}
