/*
 * Compares the device's Build.MANUFACTURER to a given name, ignoring case.
 */
package app.device

import android.os.Build

object ManufacturerCheck {
    fun isManufacturer(manufacturer: String): Boolean =
        Build.MANUFACTURER.equals(other = manufacturer, ignoreCase = true)
}
