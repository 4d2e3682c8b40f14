package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin

import android.os.Bundle
import app.deviceadmin.ActivateDeviceAdminFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment

class ActivateDeviceAdminActivity : ActivatePermissionActivity<ActivateDeviceAdminFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activate_device_admin_activity)
        // A restored fragment is already in the container after recreation.
        if (supportFragmentManager.findFragmentById(R.id.activateDeviceAdminFragment) == null) {
            addFragment(this, fragment.get(), R.id.activateDeviceAdminFragment)
        }
    }
}
