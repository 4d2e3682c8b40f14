package app.device.check

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * Tells which installed packages are home screens and which came with the system image. Both are
 * read from the package manager on every call, so installs and removals show up at once.
 */
class DeviceStatusReporter private constructor(private val context: Context) {

    fun getLauncherPackages(): Set<String> {
        val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        return context.packageManager
            .queryIntentActivities(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)
            .mapNotNull { it.activityInfo?.packageName }
            .toSet()
    }

    fun getSystemPackages(): Set<String> {
        return context.packageManager
            .getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 }
            .map { it.packageName }
            .toSet()
    }

    companion object {
        @Volatile
        private var instance: DeviceStatusReporter? = null

        @JvmStatic
        fun getInstance(context: Context): DeviceStatusReporter =
            instance ?: synchronized(this) {
                instance ?: DeviceStatusReporter(context.applicationContext).also { instance = it }
            }
    }
}
