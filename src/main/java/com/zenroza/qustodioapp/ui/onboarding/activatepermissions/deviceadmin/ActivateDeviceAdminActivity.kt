package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin

import android.content.Intent
import android.os.Bundle
import app.deviceadmin.ActivateDeviceAdminFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment

/**
 * Hosts the uninstall protection screen. The fragment asks for the device admin through this
 * activity, so the result arrives here.
 */
class ActivateDeviceAdminActivity : ActivatePermissionActivity<ActivateDeviceAdminFragment>() {

    lateinit var viewModel: ActivateDeviceAdminViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activate_device_admin_activity)
        // A restored fragment is already in the container after recreation.
        if (supportFragmentManager.findFragmentById(R.id.activateDeviceAdminFragment) == null) {
            addFragment(this, fragment.get(), R.id.activateDeviceAdminFragment)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            viewModel.checkPermission()
        }
    }
}
