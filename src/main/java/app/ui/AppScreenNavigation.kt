/*
 * Chooses and opens the app's own activities based on onboarding, permission setup, policy, status
 * and feature-flag state. Unfinished onboarding or pending permission setup always leads to setup
 * first. After that, the dashboard is preferred, then the panic button, then login or parent
 * settings. The open methods start activities from the held context with NEW_TASK, which Android
 * requires when that context is not an activity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.account3.DeviceSettingsSync
import app.account3.ComponentHolder
import app.device.check.ChromeOsCheck
import app.permissions.SetupPermissions
import app.policy.PolicyRepository
import app.state.AppStateManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zenroza.flags.Flags
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsActivity
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity
import com.zenroza.qustodioapp.utils.PhoneNumbers

class AppScreenNavigation (
    private val context: Context,
    private val policyRepository: PolicyRepository,
    private val status: ZenrozaStatus,
    private val syncDeviceSettings: DeviceSettingsSync,
    private val setupPermissions: SetupPermissions,
    private val managerRegistry: ComponentHolder,
    private val appStateRepository: AppStateManager
)  {
    fun getStartDestination(): Class<out Activity> {
        // The order decides the result. For example, with onboarding done, no setup pending and
        // shouldShowDashboard false, but telephony, the panic rule and Play services all present,
        // it returns PanicButtonActivity. Drop any of those three and it falls through to login or
        // settings.
        return if (appStateRepository.isFullOnboardingCompleted && !setupPermissions.shouldShowSetup()) {
            when {
                shouldShowDashboard() -> DashboardActivity::class.java
                isPanicButtonAvailable() -> PanicButtonActivity::class.java
                else -> getLoginOrSettingsActivity()
            }
        } else {
            SetupPermissionsActivity::class.java
        }
    }

    fun isPermissionGranted(): Boolean {
        // Only checks that the device has telephony; no runtime permission is queried here.
        return PhoneNumbers.hasTelephony(context)
    }

    fun isPanicButtonAvailable(): Boolean {
        return PhoneNumbers.hasTelephony(context) && managerRegistry.getStorage().isPanicRuleEnabled() && (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
    }

    fun getLoginOrSettingsActivity(): Class<out Activity> {
        // When the synced isLockZenrozaConfiguration flag is set, the password request screen is
        // chosen instead of parent settings.
        return if (syncDeviceSettings.isLockZenrozaConfiguration) {
            LoginPasswordRequestActivity::class.java
        } else {
            ParentsSettingsActivity::class.java
        }
    }

    fun openLoginOrSettings() {
        val intent: Intent = Intent(context, getLoginOrSettingsActivity())
        // CLEAR_TASK removes the existing task so back cannot return to earlier screens;
        // openDashboard leaves it out and keeps the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    fun openDashboard() {
        val intent: Intent = Intent(context, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    private fun shouldShowDashboard(): Boolean {
        val user = policyRepository.rules.user
        val hasSelectedChild = user != null && user.profileName != null
        val isEnabled = status.getStatus() == ZenrozaStatus.eZenrozaStatus.ENABLED
        
        // All four conditions must hold: the feature flag, ENABLED status, a user with a profile
        // name, and not ChromeOS.
        return Flags.kidsExperience.isEnabled && isEnabled && hasSelectedChild && !ChromeOsCheck.isChromeOs()
    }

}
