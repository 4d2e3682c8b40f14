/*
 * Wraps Android system services behind calls made on one Context. It checks device admin,
 * accessibility service, notification listener access, running service, network and low-RAM state.
 * It also hides or toggles the keyboard, drops device admin, wipes app data or restarts the app.
 * Each method fetches its service on demand and keeps no state of its own, so calls can come in
 * any order; a missing service reads as false or skips the action.
 */
package app.device

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenroza.qustodioapp.accessibility.AccessibilityService
import com.zenroza.qustodioapp.receiver.ZenrozaDeviceAdminReceiver
import com.zenroza.qustodioapp.service.ZenrozaService
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity
import kotlin.system.exitProcess

class DeviceControl(
    private val context: Context
) {
    fun removeDeviceAdmin() {
        // Returning early when inactive means removeActiveAdmin is only called for a component
        // that is currently an admin.
        if (!isDeviceAdminActive()) return
        val mgr = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
        try {
            mgr?.removeActiveAdmin(ComponentName(context, ZenrozaDeviceAdminReceiver::class.java))
        } catch (e: Exception) {
            // Removal failures are ignored
        }
    }

    fun hideKeyboard(view: View) {
        view.apply {
            // Focus moves to this view so the field that held the keyboard loses focus; the
            // keyboard is then hidden for this view's window token.
            isFocusableInTouchMode = true
            requestFocus()
            val imm = this@DeviceControl.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun isAccessibilityServiceEnabled(): Boolean {
        // Entries in the enabled list take the form package/class, so the match string is built in
        // the same form from the package name and the service's canonical class name.
        val expectedComponentName =
            "${context.packageName}/${AccessibilityService::class.java.canonicalName}"

        val enabled = try {
            Settings.Secure.getInt(
                context.applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
            // A missing master accessibility setting counts as off, so the method ends up
            // returning false.
            0
        }

        // ENABLED_ACCESSIBILITY_SERVICES holds component names joined by colons, and the splitter
        // walks them one at a time.
        val colonSplitter = TextUtils.SimpleStringSplitter(':')

        if (enabled == 1) {
            val settingValue = Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )

            if (settingValue != null) {
                colonSplitter.setString(settingValue)
                while (colonSplitter.hasNext()) {
                    val componentName = colonSplitter.next()
                    // Case is ignored, so an entry that differs only in letter case still matches.
                    if (componentName.equals(expectedComponentName, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun isDeviceAdminActive(): Boolean {
        val mgr = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
        return mgr?.isAdminActive(
            ComponentName(
                context, ZenrozaDeviceAdminReceiver::class.java
            )
        ) ?: false
    }

    fun isLowRamDevice(): Boolean {
        val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return mgr?.isLowRamDevice ?: false
    }

    fun isNetworkConnected(): Boolean {
        val mgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return mgr?.activeNetworkInfo?.isConnected ?: false
    }

    fun isNotificationAccessDenied(): Boolean {
        // Low-RAM devices always read as granted here.
        if (isLowRamDevice()) return false

        // This is a substring test of the package name against the whole listener list; a null
        // setting counts as denied.
        return Settings.Secure.getString(
            context.contentResolver, "enabled_notification_listeners"
        )?.contains(context.packageName) != true
    }

    fun isServiceRunning(): Boolean {
        try {
            val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // Int.MAX_VALUE asks for every running service; a missing ActivityManager returns
            // false.
            val runningServices = mgr?.getRunningServices(Int.MAX_VALUE) ?: return false
            for (service in runningServices) {
                if (ZenrozaService::class.java.name == service.service.className) {
                    return true
                }
            }
        } catch (ex: OutOfMemoryError) {
            // Running out of memory while building the list reads as not running.
            return false
        }
        return false
    }

    fun toggleKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.toggleSoftInput(1, 0)
    }

    fun restartApp() {
        val mStartActivity = Intent(context, SplashScreenActivity::class.java)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent under this request code, so only
        // the newest launch is pending.
        val mPendingIntentId = 1234567890
        val mPendingIntent = PendingIntent.getActivity(
            context, mPendingIntentId, mStartActivity,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The alarm is set 500 ms ahead in wall-clock time and must be in place before
        // exitProcess, or the app stays closed after the process ends.
        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        mgr?.set(
            AlarmManager.RTC,
            java.lang.System.currentTimeMillis() + 500,
            mPendingIntent
        )
        exitProcess(0)
    }

    fun clearAppData() {
        val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // clearApplicationUserData wipes this app's data, and the platform then stops the app.
        mgr?.clearApplicationUserData()
    }
}
