/*
 * Answers questions about installed apps through the PackageManager: icons, labels, versions,
 * install state, which apps handle calls, dials and intents, and the default SMS app. Lookups by
 * package name catch a missing package and return a fallback such as null, an empty string, -1 or
 * empty bytes. Private helpers use the flag-object overloads on API 33 and up and the int-flag
 * overloads below that. getCallHandlerPackages merges several of these queries into one set. The
 * companion holds fixed build labels.
 */
package app.device

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Telephony
import android.telecom.TelecomManager
import android.util.Log
import app.device.check.ChromeOsCheck
import app.diagnostics.Diagnostics
import app.lanlevik.CallManager
import com.zenroza.qustodioapp.utils.BitmapUtils
import com.zenroza.qustodioapp.utils.BuildInfo

class PackageQuery(
    private val context: Context
) {
    private val packageManager = context.packageManager

    companion object {
        val versionPrefix = "180.65.1.2-professional".split(".").take(3).joinToString(".")
        val flavor = "business"
        val storeName = "googleplay"
        /**
         * Evaluated once, when the companion is first used; the label is Chromebook when
         * ChromeOsCheck.isCheletsDevice() is true and Android otherwise.
         */
        val platformName = if (ChromeOsCheck.isCheletsDevice()) "Chromebook" else "Android"
        private val tag = ApplicationInfo::class.java.simpleName
    }
    fun getAppIconBytes(packageName: String): ByteArray {
        val appInfo = getApplicationInfoOrNull(packageName)
        // A package that is not installed gives an empty array, the same value returned for every
        // failure below.
        val drawable = appInfo?.let { packageManager.getApplicationIcon(it) } ?: return ByteArray(0)

        return try {
            with(BitmapUtils) {
                val bitmap = drawable.toBitmap()
                // A null from toBitmap or from scaleBitmap (called with 96) falls through the
                // elvis to an empty array.
                val resizedBitmap = bitmap?.scaleBitmap(96)
                resizedBitmap?.toPngBytes() ?: ByteArray(0)
            }
        } catch (e: Exception) {
            // Failures are logged and reported to Diagnostics, then swallowed so the caller still
            // gets a byte array.
            Log.e(tag, "Error on getting, resizing or compressing the application icon", e)
            Diagnostics.reportException(e)
            ByteArray(0)
        }
    }

    fun getAppDrawable(packageName: String): Drawable? {
        val appInfo = getApplicationInfoOrNull(packageName) ?: return null
        return appInfo.loadIcon(packageManager)
    }

    fun getAppLabel(packageName: String): String {
        // An unknown package yields an empty label rather than null.
        val appInfo = getApplicationInfoOrNull(packageName) ?: return ""
        return packageManager.getApplicationLabel(appInfo).toString()
    }

    fun getCallHandlerPackages(): Set<String> {
        val callIntent = createCallIntent()
        val dialIntent = createDialIntent()
        val callPackages = queryActivityPackages(callIntent)
        val dialPackages = queryActivityPackages(dialIntent)
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
        val defaultDialer = telecomManager?.defaultDialerPackage
        val customDialers = CallManager.dialerIntents.packageNames()

        // Call handlers, dial handlers, packages from CallManager.dialerIntents and the default
        // dialer are merged. filterNotNull drops a null default dialer, and toSet removes
        // duplicates, so a dialer that answers both intents appears once.
        return (callPackages + dialPackages + customDialers + defaultDialer).filterNotNull().toSet()
    }

    fun getDefaultSmsPackage(): String? = Telephony.Sms.getDefaultSmsPackage(context)

    fun getInstalledPackageNames(): List<String> {
        return queryInstalledApplications().map { it.packageName }
    }

    fun getInstalledPackages(): List<PackageInfo> {
        return packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
    }

    fun getLanguageCode(): String {
        // From API 24 the first locale in the configuration's list is used; older versions read
        // the single deprecated locale.
        return if (BuildInfo.sdkInt >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale.language
        }
    }

    fun getApplicationInfoOrNull(packageName: String): ApplicationInfo? {
        return try {
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getVersionName(packageName: String = context.packageName): String {
        // Defaults to this app; an unknown package gives an empty string.
        return findPackageInfo(packageName)?.versionName ?: ""
    }

    fun getVersionCode(packageName: String = context.packageName): Int {
        // -1 marks a package that could not be found.
        return findPackageInfo(packageName)?.versionCode ?: -1
    }

    fun hasInCallService(appPackageName: String): Boolean {
        // GET_SERVICES is requested so that packageInfo.services is filled in.
        val packageInfo = findPackageInfo(appPackageName, PackageManager.GET_SERVICES)

        val permissions = arrayListOf<String>().apply {
            // The accepted permissions grow with API level: in-call always, screening from 24,
            // visual voicemail from 26.
            add(Manifest.permission.BIND_INCALL_SERVICE)
            if (BuildInfo.sdkInt >= Build.VERSION_CODES.N) {
                add(Manifest.permission.BIND_SCREENING_SERVICE)
            }
            if (BuildInfo.sdkInt >= Build.VERSION_CODES.O) {
                add(Manifest.permission.BIND_VISUAL_VOICEMAIL_SERVICE)
            }
            packageInfo?.services?.forEach {
                // This return leaves hasInCallService directly from inside the inline apply and
                // forEach. It gives true for the first service guarded by any listed permission; a
                // service with no permission never matches.
                if (this.contains(it.permission)) return true
            }
        }
        return false
    }

    fun hasVersionChanged(prevVersionName: String): Boolean {
        return try {
            val nowVersionName = packageManager.getPackageInfo(context.packageName, 0).versionName

            // False on a fresh install, with no previous name, or when the previous name equals the
            // current one; any other combination counts as changed.
            when {
                isFreshInstall() || prevVersionName.isEmpty() || prevVersionName == nowVersionName -> false
                else -> true
            }
        } catch (e: Exception) {
            // Any failure while reading package info counts as unchanged.
            false
        }
    }

    fun isFreshInstall(): Boolean {
        return try {
            val firstInstallTime =
                packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            val lastUpdateTime =
                packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
            // Equal timestamps mean no update since install: first 1000 and last 1000 gives true,
            // while last 2000 gives false.
            firstInstallTime == lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            // If this app's own package cannot be found, it is treated as fresh.
            return true
        }
    }

    fun canHandleIntent(intent: Intent): Boolean {
        val resolveInfoList: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val size: Int = resolveInfoList.size
        return size > 0
    }

    private fun createCallIntent() = Intent(Intent.ACTION_CALL).apply {
        data = Uri.parse("tel:1234")
    }

    private fun createDialIntent() = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:1234")
    }

    private fun findPackageInfo(
        packageName: String,
        flags: Int = PackageManager.GET_META_DATA
    ): PackageInfo? {
        return try {
            // API 33 and up takes flags wrapped in PackageInfoFlags; older versions take the raw
            // int.
            if (BuildInfo.sdkInt >= Build.VERSION_CODES.TIRAMISU) packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(flags.toLong())
            )
            else
                packageManager.getPackageInfo(packageName, flags)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun queryActivityPackages(
        intent: Intent,
        flags: Int = PackageManager.MATCH_DEFAULT_ONLY
    ): List<String> {

        val activities: List<ResolveInfo> =
            if (BuildInfo.sdkInt >= Build.VERSION_CODES.TIRAMISU) packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(flags.toLong())
            )
            else
                packageManager.queryIntentActivities(intent, flags)

        // Each match is reduced to the package that owns the activity, so one package can appear
        // more than once.
        return activities.filterNotNull().map { it.activityInfo.packageName }
    }

    private fun queryInstalledApplications(flags: Int = PackageManager.GET_META_DATA): List<ApplicationInfo> {
        return if (BuildInfo.sdkInt >= Build.VERSION_CODES.TIRAMISU)
            // Uses GET_META_DATA by default, wrapped in ApplicationInfoFlags on API 33 and up.
            packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(flags.toLong()))
        else
            @Suppress("DEPRECATION") packageManager.getInstalledApplications(flags)
    }
}
