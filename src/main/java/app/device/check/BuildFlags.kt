package app.device.check

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

/**
 * What this build of the app is made for, and the device facts that pick a platform. The build
 * is the Google Play release: no debug or demo behaviour, no Amazon store flavour.
 */
object BuildFlags {
    @JvmField
    val DEBUG = false

    @JvmField
    val DEMO = false

    /** Same as DEBUG, under the name the trusted-time code reads. */
    @JvmField
    val debugBuild = DEBUG

    private const val AMAZON_STORE_BUILD = false
    private const val FAMILY_AMAZON_BUILD = false
    private const val AMAZON_MANUFACTURER = "Amazon"

    /** Sign-in goes through the authorization-code flow. */
    @JvmStatic
    fun isAuthCodeSupported() = true

    /** Only used when the authorization-code flow is not supported. */
    @JvmStatic
    fun isSsoTokenSupported() = false

    @JvmStatic
    fun isMasterAccountEnabled() = true

    @JvmStatic
    fun isEnabled() = true

    @JvmStatic
    fun isSignupVisible() = true

    @JvmStatic
    fun isDeviceProtected() = true

    @JvmStatic
    fun isSafeNetworkSupported() = true

    @JvmStatic
    fun isAmazon() = AMAZON_STORE_BUILD

    @JvmStatic
    fun isFamilyAmazon() = FAMILY_AMAZON_BUILD

    /** Kindle Fire devices report Amazon as their manufacturer. */
    @JvmStatic
    fun isKindle() = AMAZON_MANUFACTURER.equals(Build.MANUFACTURER, ignoreCase = true)

    /** A screen whose smallest side is at least 600dp counts as a tablet. */
    @JvmStatic
    fun isTablet() = Resources.getSystem().configuration.smallestScreenWidthDp.let {
        it != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED && it >= 600
    }

    @JvmStatic
    fun isChromeBuild() = ChromeOsCheck.isChromeOs()
}
