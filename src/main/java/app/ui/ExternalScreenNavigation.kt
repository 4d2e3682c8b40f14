/*
 * Launches screens outside the app: the launcher home screen, system settings, or any intent the
 * package query says can be handled. Failures are caught rather than thrown, except in
 * openSettings.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
import android.provider.Settings
import android.util.Log
import app.device.PackageQuery
import app.device.getStackTraceString
import app.diagnostics.Diagnostics

class ExternalScreenNavigation (
    private val context: Context,
    private val applicationInfo: PackageQuery
)  {

    fun openHomeScreen() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Resolves the default home activity and pins its package on the intent. If nothing
        // resolves, the chain yields null and no activity is started.
        context.packageManager.resolveActivity(intent, MATCH_DEFAULT_ONLY)?.activityInfo?.packageName?.let {
            intent.setPackage(it)
            try {
                context.startActivity(intent)
            } catch (ex: SecurityException) {
                Log.e(ExternalScreenNavigation::class.java.simpleName, getStackTraceString(ex))
                Diagnostics.getInstance()?.crashSink?.invoke(ex)
            } catch (ex: IllegalStateException) {
                Log.e(ExternalScreenNavigation::class.java.simpleName, getStackTraceString(ex))
                Diagnostics.getInstance()?.crashSink?.invoke(ex)
            } catch (ex: ActivityNotFoundException) {
                Log.e(ExternalScreenNavigation::class.java.simpleName, getStackTraceString(ex))
                Diagnostics.getInstance()?.crashSink?.invoke(ex)
            }
        }
    }

    fun openSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        // SINGLE_TOP with CLEAR_TOP reuses an existing settings screen in its task instead of
        // stacking another; NEW_TASK allows a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startIfResolvable(intent: Intent): Boolean {
        var started = false
        // Returns true only when the intent can be handled and startActivity does not throw; any
        // exception is swallowed and gives false.
        if (applicationInfo.canHandleIntent(intent)) {
            try {
                context.startActivity(intent)
                started = true
            } catch (ex: Exception) {
                // No-op
            }
        }
        return started
    }

}
