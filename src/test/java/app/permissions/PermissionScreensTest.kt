package app.permissions

import android.Manifest
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.net.VpnService
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.accessibility.AccessibilityService
import com.zenroza.qustodioapp.receiver.ZenrozaDeviceAdminReceiver
import com.zenroza.qustodioapp.service.NotificationAccessService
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
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsActivity
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionActivity
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity
import java.security.cert.CertificateFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowVpnService
import start.TrustedCertificates
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile

/**
 * The permission screens as the setup walks them: each opens the system screen that grants its
 * permission, stays while the permission is missing and leads to the next missing one once it is
 * granted; with none missing the onboarding ends on the device protected screen.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun grantAccessibility() {
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, AccessibilityService::class.java).flattenToString())
    }

    private fun grantUsageAccess() = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)

    private fun grantOverlay() = ShadowSettings.setCanDrawOverlays(true)

    private fun grantAdmin() = shadowOf(app.getSystemService(DevicePolicyManager::class.java))
        .setActiveAdmin(ComponentName(app, ZenrozaDeviceAdminReceiver::class.java))

    private fun grantNotifications() = Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, NotificationAccessService::class.java).flattenToString())

    private fun grantBattery() = shadowOf(app.getSystemService(PowerManager::class.java))
        .setIgnoringBatteryOptimizations(app.packageName, true)

    private fun open(screen: Class<out Activity>): ActivityController<out Activity> =
        Robolectric.buildActivity(screen).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun clickButton(screen: Activity) {
        screen.findViewById<TextView>(R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user comes back from the system screen. */
    private fun comeBack(screen: ActivityController<out Activity>) {
        screen.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun eachScreenOpensItsSettingsStaysUntilGrantedThenLeadsToTheNext() {
        val steps = listOf(
            Triple(ActivateAccessibilityGenericActivity::class.java, Settings.ACTION_ACCESSIBILITY_SETTINGS, ::grantAccessibility),
            Triple(ActivateAppUsageAccessActivity::class.java, Settings.ACTION_USAGE_ACCESS_SETTINGS, ::grantUsageAccess),
            Triple(ActivateDisplayOverOtherAppsActivity::class.java, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ::grantOverlay),
            Triple(ActivateDeviceAdminActivity::class.java, DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ::grantAdmin),
            Triple(ActivateNotificationAccessActivity::class.java, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, ::grantNotifications),
            Triple(ActivateRuntimePermissionsFromAppActivity::class.java, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ::grantBattery),
        )
        steps.forEachIndexed { i, (screenClass, settings, grant) ->
            val screen = open(screenClass)
            clickButton(screen.get())
            assertEquals(settings, shadowOf(app).nextStartedActivity.action)
            comeBack(screen)
            assertNull("${screenClass.simpleName} stays while denied", nextScreen())
            grant()
            comeBack(screen)
            val next = steps.getOrNull(i + 1)?.first ?: DeviceProtectedActivity::class.java
            assertEquals(next.name, nextScreen())
        }
    }

    @Test
    fun aPermissionTakenBackIsTurnedOnAgainInTheAppSettings() {
        grantAccessibility(); grantUsageAccess(); grantOverlay(); grantAdmin(); grantNotifications(); grantBattery()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        clickButton(open(SetupPermissionsActivity::class.java).get())
        assertEquals(ActivateRuntimePermissionsFromSettingsActivity::class.java.name, nextScreen())
        val screen = open(ActivateRuntimePermissionsFromSettingsActivity::class.java)
        clickButton(screen.get())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        comeBack(screen)
        assertNull(nextScreen())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        comeBack(screen)
        assertEquals(DeviceProtectedActivity::class.java.name, nextScreen())
    }

    @Test
    fun theAccessibilityGuideFollowsTheManufacturer() {
        mapOf(
            "samsung" to ActivateAccessibilitySamsungActivity::class.java,
            "Xiaomi" to ActivateAccessibilityXiaomiActivity::class.java,
            "motorola" to ActivateAccessibilityMotorolaActivity::class.java,
            "Google" to ActivateAccessibilityGenericActivity::class.java,
        ).forEach { (manufacturer, guide) ->
            ShadowBuild.setManufacturer(manufacturer)
            clickButton(open(SetupPermissionsActivity::class.java).get())
            assertEquals(guide.name, nextScreen())
            assertEquals(guide.name, open(guide).get().javaClass.name)
        }
    }

    @Test
    fun theSetupNamesThePermissionRemovedOrTheUpgrade() {
        val brand = app.getString(R.string.brand_name)
        val removed = open(SetupPermissionsActivity::class.java).get()
        assertEquals(app.getString(R.string.tampering_permission_missing_description, brand),
            removed.findViewById<TextView>(R.id.descriptionText).text.toString())

        ZenrozaApp.getInstance().accountStateProvider.get().setUpgradeDone(true)
        val upgraded = open(SetupPermissionsActivity::class.java).get()
        assertTrue(upgraded.findViewById<TextView>(R.id.descriptionText).text.toString()
            .startsWith(app.getString(R.string.upgrade_permission_missing_description1, brand)))
        // The upgrade screen is shown once.
        assertFalse(ZenrozaApp.getInstance().accountStateProvider.get().isUpgradeDone())
    }

    /** The VPN is in use once the parent picked the child's profile; the others are granted. */
    private fun openVpnScreen(): ActivityController<out Activity> {
        grantAccessibility(); grantUsageAccess(); grantOverlay(); grantAdmin(); grantNotifications(); grantBattery()
        ZenrozaApp.getInstance().profileProvider.get().selectProfile(AccountProfile(1, "Kim"))
        val screen = open(ActivateVpnPermissionActivity::class.java)
        assertNull(nextScreen())
        clickButton(screen.get())
        assertTrue(VpnService.prepare(app)!!.filterEquals(shadowOf(app).nextStartedActivity))
        return screen
    }

    @Test
    fun theVpnConsentLeadsOn() {
        val screen = openVpnScreen()
        ShadowVpnService.setPrepareResult(null)
        shadowOf(screen.get()).receiveResult(Intent(), Activity.RESULT_OK, null)
        comeBack(screen)
        assertEquals(InstallCertificateGenericActivity::class.java.name, nextScreen())
    }

    @Test
    fun theCertificateIsInstalledFromTheSettingsThenTheSetupEnds() {
        openVpnScreen()
        ShadowVpnService.setPrepareResult(null)
        val screen = open(InstallCertificateGenericActivity::class.java)
        val title = app.getString(R.string.activate_install_certificate_title)
        assertEquals(title, screen.get().findViewById<TextView>(R.id.titleText).text.toString())
        screen.get().findViewById<TextView>(R.id.installCertificateButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        comeBack(screen)
        assertNull(nextScreen())
        app.resources.openRawResource(R.raw.cacert).use {
            TrustedCertificates.trust(CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        comeBack(screen)
        assertEquals(DeviceProtectedActivity::class.java.name, nextScreen())
        // Up to Android 10 the certificate screen is another one, under the same title.
        assertEquals(title, open(InstallCertificateA10Activity::class.java).get().findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun theVpnSetUpLaterLeadsOnWithoutIt() {
        val screen = openVpnScreen()
        comeBack(screen)
        assertNull(nextScreen())
        screen.get().findViewById<TextView>(R.id.button2).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeviceProtectedActivity::class.java.name, nextScreen())
    }
}
