/*
 * Hosts the Motorola accessibility fragment in the shared manufacturer layout, which is the same
 * container id the Samsung and Xiaomi activities fill.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola

import android.os.Bundle
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment
import activateaccessibility.ActivateAccessibilityMotorolaFragment

class ActivateAccessibilityMotorolaActivity :
        ActivatePermissionActivity<ActivateAccessibilityMotorolaFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activate_accessibility_manufacturer_activity)
        // Adds only when the container is empty, because on recreation the fragment manager puts
        // the earlier fragment back and adding again would duplicate it.
        if (supportFragmentManager.findFragmentById(R.id.activateAccessibilityManufacturerFragment) == null) {
            val fragment = this.fragment.get()
            addFragment(fragment, R.id.activateAccessibilityManufacturerFragment)
        }
    }
}
