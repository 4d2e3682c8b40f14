package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameLayoutBaseBinding2
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment

class ActivateNotificationAccessActivity : ActivatePermissionActivity<ActivateNotificationAccessFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameLayoutBaseBinding2>(this, R.layout.activity_activate_notification_access)
        // A restored fragment is already in the container after recreation.
        if (supportFragmentManager.findFragmentById(binding.frameLayout.id) == null) {
            addFragment(this, fragment.get(), binding.frameLayout.id)
        }
    }
}
