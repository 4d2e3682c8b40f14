/*
 * Hosts the generic accessibility fragment in its own layout, taking the fragment from the
 * inherited fragment source and adding it only once.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic

import android.os.Bundle
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment
import activateaccessibilitygeneric.ActivateAccessibilityGenericFragment

class ActivateAccessibilityGenericActivity :
        ActivatePermissionActivity<ActivateAccessibilityGenericFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activate_accessibility_generic_activity)
        // Skipped when the fragment manager has already restored the fragment, such as after
        // rotation, so a second copy is not stacked in the container.
        if (supportFragmentManager.findFragmentById(R.id.activateAccessibilityFragment) == null) {
            val fragment = this.fragment.get()
            addFragment(fragment, R.id.activateAccessibilityFragment)
        }
    }
}
