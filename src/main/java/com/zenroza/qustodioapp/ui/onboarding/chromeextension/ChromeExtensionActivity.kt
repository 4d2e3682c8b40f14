/*
 * Hosts the Chrome-extension onboarding screen. It sets a layout holding one frame and, on first
 * creation, adds a fragment taken from the injected provider.
 */
package com.zenroza.qustodioapp.ui.onboarding.chromeextension

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameBaseBinding
import app.ui.chromeextension.ChromeExtensionFragment
import app.ui.chromeextension.ChromeExtensionViewModel
import com.zenroza.professional.R
import dagger.android.support.DaggerAppCompatActivity
import uiutil.addFragment
import javax.inject.Inject
import javax.inject.Provider

class ChromeExtensionActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: ChromeExtensionViewModel

    /**
     * The fragment comes from a Provider, so an instance is only requested when the frame is
     * empty.
     */
    @Inject
    lateinit var fragment: Provider<ChromeExtensionFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameBaseBinding = DataBindingUtil.setContentView(this, R.layout.chrome_extension_activity)

        // Only adds a fragment when the frame is empty, so a fragment restored after recreation is
        // not duplicated.
        if (supportFragmentManager.findFragmentById(binding.frameLayout.id) == null) {
            addFragment(this, fragment.get(), binding.frameLayout.id)
        }

    }

}
