package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp

import android.content.Intent
import android.os.Bundle
import app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment

/**
 * Hosts the runtime permissions screen. The fragment asks for the permissions and the battery
 * optimisation exemption through this activity, so their results arrive here.
 */
class ActivateRuntimePermissionsFromAppActivity :
    ActivatePermissionActivity<ActivateRuntimePermissionsFromAppFragment>() {

    lateinit var viewModel: ActivateRuntimePermissionsFromAppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activate_runtime_permissions_from_app_activity)
        // A restored fragment is already in the container after recreation.
        if (supportFragmentManager.findFragmentById(R.id.activateRuntimePermissionsFromAppFragment) == null) {
            addFragment(this, fragment.get(), R.id.activateRuntimePermissionsFromAppFragment)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) {
            viewModel.onPermissionsResult()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_BATTERY_OPTIMIZATIONS) {
            viewModel.checkPermission()
        }
    }

    companion object {
        /** The codes ActivateRuntimePermissionsFromAppFragment sends its requests with. */
        const val REQUEST_PERMISSIONS = 3840
        const val REQUEST_BATTERY_OPTIMIZATIONS = 3841
    }
}
