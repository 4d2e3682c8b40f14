/*
 * Shows the system splash screen and holds back the first frame until a destination intent exists
 * and the view model reports it is ready, then starts that destination. onCreate starts
 * viewModel.load, registers a pre-draw listener, then picks the intent. The listener only reads
 * launchIntent, so the intent just has to be assigned before frames are drawn after onCreate
 * returns.
 */
package com.zenroza.qustodioapp.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import app.status.AppUpdateManager
import com.zenroza.qustodioapp.ui.onboarding.steps.OnBoardingActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import splashscreen.SplashScreenViewModel
import androidx.core.splashscreen.SplashScreen

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity: DaggerAppCompatActivity() {

    private var launchIntent: Intent? = null

    @Inject
    lateinit var viewModel: SplashScreenViewModel

    /**
     * True only when the activity was started with the action "UPDATE"; a null intent gives false.
     */
    private fun isUpdateIntent() = intent?.action == "UPDATE"

    private fun prepareLaunchIntent() {
        // An update start opens the stored update's landing URL in a new task for any app handling
        // ACTION_VIEW; any other start goes to the view model's chosen class, clearing activities
        // above it.
        launchIntent = if (isUpdateIntent()) {
            Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse(AppUpdateManager.loadUpdate().getLandingUrl())
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        } else {
            Intent(this, viewModel.getLaunchActivityClass()).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION  }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(SplashScreen) { installSplashScreen() }

        viewModel.load()

        val content: View = findViewById(android.R.id.content)

        //Splash screen is displayed while there is something in the main thread to compute
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Returning false skips this frame so the splash stays visible; once launchIntent
                // is set and the view model is ready, the listener removes itself so the
                // destination starts only once.
                launchIntent?.takeIf { viewModel.isReadyToLaunch() }?.let {
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    startActivity(it)
                } ?: return false
                return true
            }
        })

        // When setup is incomplete, onboarding wins even if the start action was "UPDATE".
        if (viewModel.isSetupComplete()) {
            prepareLaunchIntent()
        } else {
            launchIntent = Intent(this, OnBoardingActivity::class.java).
            apply { flags = Intent.FLAG_ACTIVITY_NO_ANIMATION }
        }

    }

    companion object
}
