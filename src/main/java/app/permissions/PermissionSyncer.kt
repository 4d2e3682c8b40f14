/*
 * Reports changes in the app's permission states to a server and remembers what the server sent
 * back. sync gathers the runtime permission list and a fixed set of special permissions, then
 * compares them with a cached map and with last-reported flags in AppPreferences. Only the entries
 * that differ are sent. The cache and the flags change only inside the reporter's result callback,
 * so until a result arrives, the same differences are sent again on every sync.
 */
package app.permissions

import app.device.DeviceControl
import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter
import com.zenroza.qustodioapp.utils.AppPreferences
import zenroza.qustodioapp.api.network.model.Permission
import zenroza.qustodioapp.api.network.model.PermissionKey
import zenroza.qustodioapp.api.network.model.ZenrozaDeviceCustomKeyValueResult
import vpn.VpnSetupManager

class PermissionSyncer(
    private val setupPermissions: SetupPermissions,
    private val configDeviceReporter: ConfigDeviceReporter,
    private val service: DeviceControl,
    private val preferences: AppPreferences,
    private val vpnSetup: VpnSetupManager
) {
    /**
     * Name-to-status snapshot of the runtime permissions, updated only from a server result. It
     * starts empty, so the first sync with any permissions always reports the full list.
     */
    private val permissionStates = HashMap<String, PermissionInfo>()

    private fun hasStatesChanged(newStates: List<PermissionInfo>): Boolean {
        // A size mismatch covers names that were added or removed; otherwise every name must be
        // cached with the same status. Example: cache {CAMERA: granted} and new [CAMERA: tampered]
        // gives true, while two empty lists give false.
        if (permissionStates.size != newStates.size) return true
        for (perm in newStates) {
            val cached = permissionStates[perm.name]
            if (cached != null && perm.status == cached.status) continue
            return true
        }
        return false
    }

    private fun buildReport(states: List<PermissionInfo>): Map<String, String> {
        val report = HashMap<String, String>()
        for (perm in states) {
            // Only granted maps to "on"; tampered and never_granted both become "off". If two
            // entries share a nameForReport, the later one overwrites the earlier.
            if (perm.status.name != PermissionInfo.Status.granted.name) {
                report[perm.nameForReport] = "off"
            } else {
                report[perm.nameForReport] = "on"
            }
        }
        return report
    }

    private fun applyServerResults(result: ZenrozaDeviceCustomKeyValueResult.List) {
        // Any key that is not one of the special permissions means runtime permissions were reported
        var verifyLocal = false
        // An "on" value sets the matching flag to true, and any other value sets it to false.
        for (value in result) {
            val key = value.key
            val enabled = value.value == "on"
            when {
                key == PermissionKey.IGNORING_BATTERY_OPTIMIZATIONS.type -> {
                    preferences.isLastReportedIgnoringBatteryOptimizationsState = enabled
                }
                key == PermissionKey.APP_USAGE_ACCESS_KEY.type -> {
                    preferences.isLastReportedAppUsageAccessState = enabled
                }
                key == PermissionKey.DISPLAY_OVER_OTHER_APPS_KEY.type -> {
                    preferences.isLastReportedDisplayOverOtherAppsState = enabled
                }
                key == PermissionKey.ACCESSIBILITY_KEY.type -> {
                    preferences.isLastReportedAccessibilityState = enabled
                }
                key == PermissionKey.VPN_KEY.type -> {
                    preferences.isLastReportedVpnState = enabled
                }
                key == PermissionKey.CERTIFICATE_KEY.type -> {
                    preferences.isLastReportedCertificateState = enabled
                }
                key == PermissionKey.NOTIFICATION_ACCESS_KEY.type -> {
                    preferences.isLastReportedNotificationAccessState = enabled
                }
                key == PermissionKey.DEVICE_ADMIN_KEY.type -> {
                    preferences.isLastReportedDeviceAdminState = enabled
                }
                else -> verifyLocal = true
            }
        }
        // Any key outside the special set means runtime entries were echoed back. The cache is
        // then refreshed from allPermissions as it reads now, not from the list that was sent.
        if (verifyLocal) {
            storeStates(setupPermissions.allPermissions)
        }
    }

    private fun storeStates(states: List<PermissionInfo>?) {
        // The cache is cleared first, so a null or empty list leaves it empty and the next sync
        // with any permissions reports the full list.
        permissionStates.clear()
        if (states != null && !states.isEmpty()) {
            for (permission in states) {
                val key = permission.name
                val value = permission.status
                // A new PermissionInfo with the same name and status is stored, so later status
                // changes on the passed entry don't alter the cache.
                val newState = PermissionInfo(key, value)
                permissionStates.put(key, newState)
            }
        }
    }

    fun sync() {
        val updated = HashMap<String, String>()
        val allPermissions = setupPermissions.allPermissions
        // When the list differs from the cache, every runtime entry is sent, not just the changed
        // ones.
        if (hasStatesChanged(allPermissions)) {
            updated.putAll(buildReport(allPermissions))
        }

        // Each special permission is added to the batch only when it differs from its
        // last-reported flag. Example: usage access is now granted but the flag is false, so an
        // APP_USAGE_ACCESS_KEY entry built with true is added.
        val usageAccessGranted = !setupPermissions.isUsageAccessMissing
        if (preferences.isLastReportedAppUsageAccessState != usageAccessGranted) {
            updated.putAll(Permission(PermissionKey.APP_USAGE_ACCESS_KEY, usageAccessGranted))
        }

        val overlayGranted = !setupPermissions.isOverlayPermissionMissing
        if (preferences.isLastReportedDisplayOverOtherAppsState != overlayGranted) {
            updated.putAll(Permission(PermissionKey.DISPLAY_OVER_OTHER_APPS_KEY, overlayGranted))
        }

        val notificationGranted = !service.isNotificationAccessDenied()
        if (preferences.isLastReportedNotificationAccessState != notificationGranted) {
            updated.putAll(Permission(PermissionKey.NOTIFICATION_ACCESS_KEY, notificationGranted))
        }

        val batteryGranted = !setupPermissions.isBatteryOptimizationMissing
        if (preferences.isLastReportedIgnoringBatteryOptimizationsState != batteryGranted) {
            updated.putAll(Permission(PermissionKey.IGNORING_BATTERY_OPTIMIZATIONS, batteryGranted))
        }

        val accessibilityGranted = service.isAccessibilityServiceEnabled()
        if (preferences.isLastReportedAccessibilityState != accessibilityGranted) {
            updated.putAll(Permission(PermissionKey.ACCESSIBILITY_KEY, accessibilityGranted))
        }

        // VPN and certificate states are checked only while the VPN is enabled; otherwise their
        // flags stay as they were and nothing is sent for them.
        if (vpnSetup.isVpnEnabled()) {
            val vpnGranted = !setupPermissions.isVpnPermissionMissing
            if (preferences.isLastReportedVpnState != vpnGranted) {
                updated.putAll(Permission(PermissionKey.VPN_KEY, vpnGranted))
            }
            val certificateGranted = !setupPermissions.isVpnSetupNeeded
            if (preferences.isLastReportedCertificateState != certificateGranted) {
                updated.putAll(Permission(PermissionKey.CERTIFICATE_KEY, certificateGranted))
            }
        }

        val deviceAdminGranted = service.isDeviceAdminActive()
        if (preferences.isLastReportedDeviceAdminState != deviceAdminGranted) {
            updated.putAll(Permission(PermissionKey.DEVICE_ADMIN_KEY, deviceAdminGranted))
        }

        // Nothing is sent when no entry changed; otherwise the result passed to the callback
        // updates the flags and the cache.
        if (!updated.isEmpty()) {
            configDeviceReporter.reportDeviceCustomKeyValues(updated, { result ->
                applyServerResults(result)
            })
        }
    }

    companion object
}
