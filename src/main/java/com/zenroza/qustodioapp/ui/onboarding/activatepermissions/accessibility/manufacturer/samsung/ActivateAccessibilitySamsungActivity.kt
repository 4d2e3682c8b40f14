/*
 * Hosts the Samsung accessibility fragment in the shared manufacturer layout, following the same
 * create-once pattern as the other accessibility activities.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung

import android.os.Bundle
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment
import accessibility2.ActivateAccessibilitySamsungFragment

class ActivateAccessibilitySamsungActivity :
  ActivatePermissionActivity<ActivateAccessibilitySamsungFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activate_accessibility_manufacturer_activity)
        // A non-null lookup means a restored fragment already fills the container, so adding is
        // skipped to avoid two overlapping fragments.
        if (supportFragmentManager.findFragmentById(R.id.activateAccessibilityManufacturerFragment) == null) {
            val fragment = this.fragment.get()
            addFragment(fragment, R.id.activateAccessibilityManufacturerFragment)
        }
    }
}
