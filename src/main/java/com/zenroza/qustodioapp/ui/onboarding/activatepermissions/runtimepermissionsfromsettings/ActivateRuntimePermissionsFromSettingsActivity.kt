/*
 * Hosts the screen for granting runtime permissions from system settings. It inflates its layout
 * and attaches the fragment from the inherited fragment provider.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings

import android.os.Bundle
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import runtimepermissions.ActivateRuntimePermissionsFragment
import uiutil.addFragment

class ActivateRuntimePermissionsFromSettingsActivity :
  ActivatePermissionActivity<ActivateRuntimePermissionsFragment>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activate_runtime_permissions_settings_activity)

    // Only add when the container is empty. After recreation the fragment manager restores the
    // existing fragment, and adding it again would stack a duplicate.
    if (supportFragmentManager.findFragmentById(R.id.activateRuntimePermissionsFromSettingsFragment) == null) {
      addFragment(this, fragment.get(), R.id.activateRuntimePermissionsFromSettingsFragment)
    }

  }
}
