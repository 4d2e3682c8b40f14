package com.zenroza.qustodioapp.ui.parentssettings.configurationdevice

import app.account3.SsoLoginHelper
import com.zenroza.qustodioapp.ui.BaseViewModel

/**
 * The device configuration menu: configuring online opens the parents' dashboard at this child's
 * configuration, signed in through SSO.
 */
class ConfigurationDeviceViewModel(private val ssoLoginHelper: SsoLoginHelper) : BaseViewModel() {

    fun configureOnline() {
        if (!isConnected()) {
            showNoInternetError()
            return
        }
        ssoLoginHelper.openFamilyDashboard()
    }
}
