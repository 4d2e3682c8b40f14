package app.permissions

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.device.DeviceControl
import app.periodic.ServiceHelper
import app.state.AppStateManager
import app.ui.EventObserver
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10.InstallCertificateA10Activity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic.InstallCertificateGenericActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsViewModel
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionActivity
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity
import vpn.VpnSetupManager

/**
 * Base of the screens that walk the user through the missing permissions. Each screen leads to the
 * screen of the next permission SetupPermissions reports missing, in the order it checks them;
 * once none is missing, protection is started and the onboarding's device protected screen opens
 * (the app's start screen when the onboarding was done before).
 */
abstract class BaseFragment : app.ui.BaseFragment() {

    lateinit var setupPermissions: SetupPermissions

    lateinit var serviceHelper: ServiceHelper

    lateinit var appStateManager: AppStateManager

    lateinit var vpnSetupManager: VpnSetupManager

    /**
     * The setup screens' button (beginManualSetup) leads to the first missing permission.
     */
    fun bindViewModel(viewModel: SetupPermissionsViewModel) {
        viewModel.getEvents().observe(viewLifecycleOwner, EventObserver { navigateNext() })
    }

    /**
     * Opens the screen of the next missing permission and closes this one; stays when that screen
     * is this one. With nothing missing, protection starts and the finish screen replaces the task.
     */
    fun navigateNext() {
        // Once this screen has moved on, a later event or resume leaves the flow alone.
        val activity = activity?.takeUnless { it.isFinishing } ?: return
        val next = nextPermissionScreen()
        if (next == null) {
            // The first setup ends on the onboarding's last screen; a later one (after tampering
            // or an upgrade) returns to the start screen.
            val finish = if (appStateManager.isFullOnboardingCompleted) null else DeviceProtectedActivity::class.java
            appStateManager.isBasicOnboardingCompleted = true
            appStateManager.isFullOnboardingCompleted = true
            // A running service gets the start command too, which starts the VPN web filter now set up.
            serviceHelper.startZenrozaService(true)
            val intent = Intent(activity, finish ?: appScreenNavigation.getStartDestination())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            activity.finish()
        } else if (next != activity.javaClass) {
            startActivity(Intent(activity, next))
            activity.finish()
        }
    }

    private fun nextPermissionScreen(): Class<out Activity>? = when {
        !DeviceControl(requireContext()).isAccessibilityServiceEnabled() -> accessibilityScreen()
        setupPermissions.isUsageAccessMissing -> ActivateAppUsageAccessActivity::class.java
        setupPermissions.isOverlayPermissionMissing -> ActivateDisplayOverOtherAppsActivity::class.java
        !DeviceControl(requireContext()).isDeviceAdminActive() -> ActivateDeviceAdminActivity::class.java
        DeviceControl(requireContext()).isNotificationAccessDenied() -> ActivateNotificationAccessActivity::class.java
        vpnSetupManager.isVpnEnabled() && setupPermissions.isVpnPermissionMissing -> ActivateVpnPermissionActivity::class.java
        // The VPN filters web traffic once the device trusts its certificate.
        vpnSetupManager.isVpnEnabled() && setupPermissions.isCertificateMissing -> certificateScreen()
        // A permission taken back after being granted is turned on again in the app's settings.
        setupPermissions.allPermissions.any { it.status == PermissionInfo.Status.tampered } ->
            ActivateRuntimePermissionsFromSettingsActivity::class.java
        setupPermissions.hasMissingPermissions() || setupPermissions.isBatteryOptimizationMissing ->
            ActivateRuntimePermissionsFromAppActivity::class.java
        else -> null
    }

    /** The accessibility settings differ on some manufacturers' devices, which get their own guide. */
    private fun accessibilityScreen(): Class<out Activity> = when (Build.MANUFACTURER.lowercase()) {
        "samsung" -> ActivateAccessibilitySamsungActivity::class.java
        "xiaomi" -> ActivateAccessibilityXiaomiActivity::class.java
        "motorola" -> ActivateAccessibilityMotorolaActivity::class.java
        else -> ActivateAccessibilityGenericActivity::class.java
    }

    /** Up to Android 10 the app installs the certificate; later versions only from the settings. */
    private fun certificateScreen(): Class<out Activity> =
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) InstallCertificateA10Activity::class.java
        else InstallCertificateGenericActivity::class.java

    open fun clearViewCache() {
        viewsById.clear()
    }
}
