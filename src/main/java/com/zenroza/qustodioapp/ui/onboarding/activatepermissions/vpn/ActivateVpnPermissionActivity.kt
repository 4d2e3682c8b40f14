/*
 * Hosts the VPN-permission onboarding step by setting a layout with one container and placing the
 * injected fragment in it.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.BaseFrameBinding
import app.ui.activatevpn.ActivateVpnPermissionFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment

class ActivateVpnPermissionActivity : ActivatePermissionActivity<ActivateVpnPermissionFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BaseFrameBinding = DataBindingUtil.setContentView(this, R.layout.activate_vpn_permission_activity)
        // The check keeps a second copy from being added after recreation, such as a rotation,
        // when the fragment manager has already restored the fragment into the container.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            addFragment(this, fragment.get(), binding.container.id)
        }
    }
}
