/*
 * Sends the user on from the Chromebook extension setup step. On resume it asks the view model to
 * resolve the next intent. The view model delivers that intent through intentEvent, which is
 * observed from onCreate. openIntent then launches the intent on Chrome OS, or starts the splash
 * screen on other devices. Either way, the activity then finishes.
 */
package com.zenroza.qustodioapp.ui.onboarding.chromeextension.setup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.device.check.ChromeOsCheck
import app.ui.EventObserver
import app.ui.chromeextension.ChromeExtensionViewModel
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class ChromeExtensionSetupActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: ChromeExtensionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.chrome_extension_setup_activity)
        viewModel.intentEvent.observe(this, EventObserver {
            openIntent(it)
        })
    }

    override fun onResume() {
        // This is called on every resume, including the first, before super.onResume(), so the
        // next intent is resolved whenever the screen becomes active.
        viewModel.resolveNextIntent(this)
        super.onResume()

    }

    private fun openIntent(intent: Intent) {
        // On Chrome OS the resolved intent is tracked and launched. On any other device it is
        // ignored and the splash screen starts instead.
        if (ChromeOsCheck.isChromeOs()) {
            trackSetupClick(intent)
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // Retry without restricting the intent to a specific package
                intent.setPackage(null)
                // If this retry also finds no activity, the exception is not caught here.
                startActivity(intent)
            }
        } else {
            val activityIntent = Intent(this, SplashScreenActivity::class.java)
            startActivity(activityIntent)
        }
        // Both branches finish the activity, so this step is not kept behind the next screen.
        finish()
    }

    private fun trackSetupClick(intent: Intent) {
        // An ACTION_VIEW intent is reported as "Android app configured"; any other action is
        // reported as not configured.
        if (intent.action == Intent.ACTION_VIEW) {
            viewModel.trackEventWithOption("Clicked Chromebook extension setup", "Android app configured")
        } else {
            viewModel.trackEventWithOption("Clicked Chromebook extension setup", "Android app not configured")
        }

    }

}
