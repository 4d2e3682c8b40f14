package app.device.check

import startup.ContextAttacher

/**
 * The system features a Chrome OS device running Android apps declares.
 */
object ChromeOsFlags {
    private const val FEATURE_ARC = "org.chromium.arc"
    private const val FEATURE_ARC_DEVICE_MANAGEMENT = "org.chromium.arc.device_management"

    fun isChromeOsFlag() = ContextAttacher.context.packageManager.hasSystemFeature(FEATURE_ARC)

    fun isChromeApiFlag() = ContextAttacher.context.packageManager.hasSystemFeature(FEATURE_ARC_DEVICE_MANAGEMENT)
}
