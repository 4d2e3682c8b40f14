/*
 * Lists the permissions this app's manifest requests, minus an exclusion set, and labels each one
 * granted, never_granted or tampered. Names come from the package manager, each entry starts as
 * never_granted, and updateState then sets its status from SetupPermissions.hasPermission.
 * getPermissions rebuilds the whole list on every call and then narrows it by filter. The
 * exclusion set is built once per checker, on first use, and depends on the device's API level.
 */
package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.utils.AppPreferences

class PermissionChecker(
    private val context: Context,
    private val preferences: AppPreferences
) {
    /**
     * Built by invoking DefaultPermissions the first time collectPermissions runs, so the
     * API-level checks happen once per checker.
     */
    private val defaultPermissions by lazy(DefaultPermissions)

    enum class PermissionFilter {
        all, only_granted, only_missing, only_tampered
    }

    fun getPermissions(filter: PermissionFilter): List<PermissionInfo> {
        return when (filter) {
            PermissionFilter.only_tampered -> collectPermissions().filter { it.status == PermissionInfo.Status.tampered }
            PermissionFilter.only_granted -> collectPermissions().filter { it.status == PermissionInfo.Status.granted }
            // Anything not granted counts as missing, so this returns tampered and never_granted
            // entries alike.
            PermissionFilter.only_missing -> collectPermissions().filter { it.status != PermissionInfo.Status.granted }
            PermissionFilter.all -> collectPermissions()
        }
    }

    private fun collectPermissions(): List<PermissionInfo> {
        return getInstalledPermissions()
            .filter { !defaultPermissions.contains(it) }
            .map { createPermission(it) }
            .map { updateState(it) }
    }

    private fun updateState(info: PermissionInfo): PermissionInfo {
        // Example: an unheld android.permission.CAMERA starts as never_granted, passes the second
        // test and ends as tampered, while an unheld ANSWER_PHONE_CALLS keeps never_granted.
        if (SetupPermissions.hasPermission(context, info.name)) {
            info.status = PermissionInfo.Status.granted
        } else if ((info.status == PermissionInfo.Status.granted || info.status == PermissionInfo.Status.never_granted) &&
            "android.permission.ANSWER_PHONE_CALLS" != info.name
        ) {
            // The install-referrer permission is reported as granted even when hasPermission says
            // it is not held.
            if ("com.google.android.finsky.permission.BIND_GET_INSTALL_REFERRER_SERVICE" == info.name) {
                info.status = PermissionInfo.Status.granted
            } else {
                info.status = PermissionInfo.Status.tampered
            }
        }
        return info
    }

    private fun createPermission(name: String): PermissionInfo {
        return PermissionInfo(name, PermissionInfo.Status.never_granted)
    }

    companion object {
        private val AMAZON_RECEIVE_PERMISSION = "com.amazon.device.messaging.permission.RECEIVE"
        private val GOOGLE_RECEIVE_PERMISSION = "com.google.android.c2dm.permission.RECEIVE"
        private val BIND_ACCESSIBILITY_PERMISSION = "android.permission.BIND_ACCESSIBILITY_SERVICE"
        private val ANSWER_PHONE_CALLS_PERMISSION = "android.permission.ANSWER_PHONE_CALLS"
        private val FOREGROUND_SERVICE_PERMISSION = "android.permission.FOREGROUND_SERVICE"
        private val SYSTEM_ALERT_WINDOW_PERMISSION = "android.permission.SYSTEM_ALERT_WINDOW"
        private val PACKAGE_USAGE_STATS_PERMISSION = "android.permission.PACKAGE_USAGE_STATS"
        private val QUERY_ALL_PACKAGES_PERMISSION = "android.permission.QUERY_ALL_PACKAGES"
        private val POST_NOTIFICATIONS_PERMISSION = "android.permission.POST_NOTIFICATIONS"
        private val REQUEST_INSTALL_PACKAGES_PERMISSION = "android.permission.REQUEST_INSTALL_PACKAGES"
        private val AD_ID_PERMISSION = "com.google.android.gms.permission.AD_ID"

        fun getInstalledPermissions(): List<String> {
            // Any exception from the package lookup or the conversion yields an empty list, so
            // every filter then returns nothing.
            return try {
                val packageInfo = ZenrozaApp.getInstance().packageManager.getPackageInfo(
                    ZenrozaApp.getInstance().packageName, PackageManager.GET_PERMISSIONS
                )
                packageInfo.requestedPermissions.toList()
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    // Permissions left out of the collected list
    private object DefaultPermissions : () -> ArrayList<String> {
        /**
         * Example: on API 29 the list gains QUERY_ALL_PACKAGES and POST_NOTIFICATIONS but not
         * ANSWER_PHONE_CALLS or FOREGROUND_SERVICE, since 29 is below R and TIRAMISU but not below
         * O or P.
         */
        override fun invoke() = arrayListOf(
            AMAZON_RECEIVE_PERMISSION,
            GOOGLE_RECEIVE_PERMISSION,
            BIND_ACCESSIBILITY_PERMISSION,
            REQUEST_INSTALL_PACKAGES_PERMISSION,
            SYSTEM_ALERT_WINDOW_PERMISSION,
            PACKAGE_USAGE_STATS_PERMISSION,
            AD_ID_PERMISSION
        ).apply {
            // Each added name is a permission the platform introduced at that API level, so on
            // older devices it is kept out of the results.
            val api = Build.VERSION.SDK_INT
            if (api < Build.VERSION_CODES.O) add(ANSWER_PHONE_CALLS_PERMISSION)
            if (api < Build.VERSION_CODES.P) add(FOREGROUND_SERVICE_PERMISSION)
            if (api < Build.VERSION_CODES.R) add(QUERY_ALL_PACKAGES_PERMISSION)
            if (api < Build.VERSION_CODES.TIRAMISU) add(POST_NOTIFICATIONS_PERMISSION)
        }
    }
}
