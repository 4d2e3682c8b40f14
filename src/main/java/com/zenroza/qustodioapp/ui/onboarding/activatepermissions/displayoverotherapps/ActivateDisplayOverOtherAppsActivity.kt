package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps

import android.os.Bundle
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import pelvezo.PelveZoFragment
import uiutil.addFragment

class ActivateDisplayOverOtherAppsActivity : ActivatePermissionActivity<PelveZoFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activate_display_over_other_apps_activity)
        // A restored fragment is already in the container after recreation.
        if (supportFragmentManager.findFragmentById(R.id.activateDisplayOverOtherAppsFragment) == null) {
            addFragment(this, fragment.get(), R.id.activateDisplayOverOtherAppsFragment)
        }
    }
}
