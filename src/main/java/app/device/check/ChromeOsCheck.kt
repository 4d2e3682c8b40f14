package app.device.check

import android.os.Build

/**
 * Build.DEVICE must match the whole pattern: "x_cheets" and "cheets_x" pass, but a bare "_cheets"
 * fails. A null DEVICE gives false.
 */
object ChromeOsCheck {
    /**
     * Checks if the device is a Chrome OS device.
     *
     * Returns true if the device name matches a Chromebook and one of the flags is set.
     *
     * @see isCheletsDevice
     * @see ChromeOsFlags.isChromeOsFlag
     * @see ChromeOsFlags.isChromeApiFlag
     */
    fun isChromeOs() = isCheletsDevice() && (ChromeOsFlags.isChromeOsFlag() || ChromeOsFlags.isChromeApiFlag())

    /**
     * Checks if the current device is a Chromebook.
     * Regex matches devices whose name is any characters followed by "_cheets" OR
     * "cheets_" followed by any characters.
     *
     * @return true if the device is a Chromebook, false otherwise
    */
    fun isCheletsDevice() = Build.DEVICE?.matches(
        Regex(".+_cheets|cheets_.+")
    ) ?: false

}
