/*
 * Hosts the Xiaomi accessibility fragment inside the shared manufacturer layout, obtained from the
 * inherited fragment source.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi

import android.os.Bundle
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment
import ui.onboarding.XiaomiAccessibilityFragment

class ActivateAccessibilityXiaomiActivity :
  ActivatePermissionActivity<XiaomiAccessibilityFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activate_accessibility_manufacturer_activity)
        // The fragment is created and added only on a first launch; after recreation the existing
        // one is reused rather than duplicated.
        if (supportFragmentManager.findFragmentById(R.id.activateAccessibilityManufacturerFragment) == null) {
            val fragment = this.fragment.get()
            addFragment(fragment, R.id.activateAccessibilityManufacturerFragment)
        }
    }
}
