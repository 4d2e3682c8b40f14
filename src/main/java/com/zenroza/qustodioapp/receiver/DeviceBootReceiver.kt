/*
 * Handles a broadcast and, after field injection, restarts the protection service when stored
 * preferences show protection is active, a re-enable is due, or a re-enable schedule is set.
 */
package com.zenroza.qustodioapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zenroza.qustodioapp.utils.AppPreferences
import app.device.DashboardLinks
import app.di.AppComponentHolder
import app.diagnostics.Diagnostics
import javax.inject.Inject
import app.periodic.ServiceHelper
import app.status.UsageInfoInteractor

/**
 * Starts the protection service again after the device has restarted.
 */
class DeviceBootReceiver: BroadcastReceiver() {

    private val tag = DeviceBootReceiver::class.java.simpleName

    @Inject
    lateinit var serviceHelper: ServiceHelper
    @Inject
    lateinit var prefs: AppPreferences
    @Inject
    lateinit var appConfig: UsageInfoInteractor

    override fun onReceive(context: Context?, intent: Intent?) {

        // Inject the dependencies of this receiver
        AppComponentHolder.component.inject(this)

        // Injection has already run at this point, even when the context turns out to be null.
        if (context == null) return

        // Only the log line depends on this gate; the decision below does not.
        if (DashboardLinks.isAllowed(false)) {
            Log.d(tag, "Device boot completed event received")
        }

        when {
            // Both branches start the service, and only the diagnostic message differs. Nothing
            // runs when the service is inactive, the re-enable is not due and the schedule is 0.
            prefs.isServiceActive() || prefs.isReenableDue() -> {
                Diagnostics.debug(tag, "onReceive with passed re-enable -> startProtectionService")
                serviceHelper.startProtectionService()
            }
            prefs.getReenableSchedule() > 0 -> {
                Diagnostics.debug(tag, "onReceive with re-enable -> startProtectionService")
                serviceHelper.startProtectionService()
            }
        }
    }
}
