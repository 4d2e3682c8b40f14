/*
 * Shows the device-protected onboarding screen by setting a single-frame layout and inserting the
 * injected fragment on first creation.
 */
package com.zenroza.qustodioapp.ui.onboarding.deviceprotected

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameLayoutBaseBinding
import com.zenroza.professional.R
import dagger.android.support.DaggerAppCompatActivity
import deviceprotected.DeviceProtectedFragment
import uiutil.addFragment
import javax.inject.Inject
import javax.inject.Provider

class DeviceProtectedActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var fragment: Provider<DeviceProtectedFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameLayoutBaseBinding = DataBindingUtil.setContentView(this, R.layout.device_protected_activity)
        // Skipped when a fragment already occupies the frame, as after a configuration change, so
        // the restored fragment is kept and no duplicate is stacked.
        if (supportFragmentManager.findFragmentById(binding.frameLayout.id) == null) {
            addFragment(this, fragment.get(), binding.frameLayout.id)
        }
    }
}
