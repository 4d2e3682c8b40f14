/*
 * Checks for an app update through Play Core and either starts an immediate update flow or sends
 * the user on to the app's start destination. onCreate creates the update manager, observes
 * update-info events from the view model, and asks the view model to fetch the info. onResume asks
 * again, so each return to the screen re-evaluates the decision. Any failure to start the update
 * flow falls back to opening the app.
 */
package com.zenroza.qustodioapp.ui.appupdate

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zenroza.professional.R
import app.ui.AppScreenNavigation
import app.ui.EventObserver
import inappupdate.InAppUpdateViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class InAppUpdateActivity : DaggerAppCompatActivity() {

    private var appUpdateManager: AppUpdateManager? = null

    @Inject
    lateinit var viewModel: InAppUpdateViewModel
    @Inject
    lateinit var appScreenNavigation: AppScreenNavigation

    companion object {
        /**
         * Request code passed along with the immediate update flow.
         */
        private const val RC_UPDATE = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        viewModel.getUpdateInfo().observe(
            this,
            EventObserver { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // Because && binds tighter than ||, this branch runs for an available update
                    // that allows IMMEDIATE, or for a developer-triggered update already in
                    // progress.
                    try {
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            RC_UPDATE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // Error from appUpdateManager
                        navigateToApp()
                    }
                } else {
                    // In this branch the activity leaves only when the view model's
                    // isUpdateAvailable returns true; otherwise it stays on this screen.
                    if (viewModel.isUpdateAvailable()) {
                        navigateToApp()
                    }
                }
            }
        )
        // With a null manager, no update info is requested and the observer never fires.
        appUpdateManager?.let { viewModel.requestAppUpdateInfo(it) }
    }

    override fun onResume() {
        super.onResume()
        appUpdateManager?.let { viewModel.requestAppUpdateInfo(it) }
    }

    fun navigateToApp() {
        startActivity(
            Intent(application, appScreenNavigation.getStartDestination())
        )
        // Finishing removes this screen, so back navigation does not return to the update check.
        finish()
    }
}
