package app.permissions

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.device.DeviceControl
import com.zenroza.professional.R
import com.zenroza.qustodioapp.utils.AppPreferences
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import vpn.VpnSetupManager

/**
 * What protection needs from the user and whether the device grants it: the accessibility
 * service, usage access, drawing over other apps, device admin, notification access, the VPN (when
 * the VPN is in use), the runtime permissions of the manifest and the exemption from battery
 * optimisation. The permission setup screen shows while any of them is missing.
 */
class SetupPermissions @Inject constructor(
    private val context: Context,
    private val service: DeviceControl,
    preferences: AppPreferences,
    private val vpnSetup: VpnSetupManager
) {
    private val permissionChecker = PermissionChecker(context, preferences)

    /**
     * On while the permission setup screen is in front: the blocker then leaves apps alone, so the
     * user can reach the system settings that grant the permissions.
     */
    val enforcerActive = AtomicBoolean(false)

    @Volatile
    private var inForeground = false

    fun setInForeground(inForeground: Boolean) {
        this.inForeground = inForeground
    }

    fun isInForeground(): Boolean = inForeground

    /** Every runtime permission the manifest requests, each with its state. */
    val allPermissions: List<PermissionInfo>
        get() = permissionChecker.getPermissions(PermissionChecker.PermissionFilter.all)

    val isUsageAccessMissing: Boolean
        get() {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
            }
            return mode != AppOpsManager.MODE_ALLOWED
        }

    val isOverlayPermissionMissing: Boolean
        get() = !Settings.canDrawOverlays(context)

    val isBatteryOptimizationMissing: Boolean
        get() {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }

    /** The user has not yet allowed this app to run a VPN. */
    val isVpnPermissionMissing: Boolean
        get() = VpnService.prepare(context) != null

    /**
     * The app's CA certificate, which the VPN's web filtering needs, is not among the certificates
     * the device trusts.
     */
    val isCertificateMissing: Boolean
        get() {
            val certificate = context.resources.openRawResource(R.raw.cacert).use {
                CertificateFactory.getInstance("X.509").generateCertificate(it)
            }
            val trusted = KeyStore.getInstance("AndroidCAStore").apply { load(null) }
            return trusted.getCertificateAlias(certificate) == null
        }

    val isVpnSetupNeeded: Boolean
        get() = needsVpnSetup()

    /** The VPN is in use on this device but the user has not allowed it or trusted its certificate yet. */
    fun needsVpnSetup(): Boolean = vpnSetup.isVpnEnabled() && (isVpnPermissionMissing || isCertificateMissing)

    /** A runtime permission the manifest requests is not held. */
    fun hasMissingPermissions(): Boolean =
        permissionChecker.getPermissions(PermissionChecker.PermissionFilter.only_missing).isNotEmpty()

    fun arePermissionsGranted(): Boolean =
        service.isAccessibilityServiceEnabled() &&
            !isUsageAccessMissing &&
            !isOverlayPermissionMissing &&
            service.isDeviceAdminActive() &&
            !service.isNotificationAccessDenied() &&
            !needsVpnSetup() &&
            !hasMissingPermissions() &&
            !isBatteryOptimizationMissing

    fun shouldShowSetup(): Boolean = !arePermissionsGranted()

    // perm: what the permission screens' view models read and set.
    /** On while a permission screen waits for the user to come back from the system settings. */
    val waiting = AtomicBoolean(false)

    @Volatile
    private var pollingFinished = false

    /** Set once a permission screen stops checking the permission's state. */
    fun setPollingFinished(finished: Boolean) {
        pollingFinished = finished
    }

    fun isPollingFinished(): Boolean = pollingFinished

    fun isAccessibilityEnabled(): Boolean = service.isAccessibilityServiceEnabled()

    private val permissionPreferences = preferences

    /** Stores the exemption from battery optimisation as last reported. */
    fun setBatteryOptimizationPref(ignoring: Boolean) {
        permissionPreferences.setLastReportedIgnoringBatteryOptimizationsState(ignoring)
    }

    companion object {
        fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        fun isPermissionGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)
    }
}
