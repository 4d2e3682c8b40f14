package app.usage2

/**
 * What the device reports about its own use. Built by UsageProviderFactory for the source the app
 * is configured with.
 */
interface DeviceInfo {

    /**
     * The package of the application most recently brought to the foreground, or null when the
     * source has no record of one (for example while usage access is not granted).
     */
    fun getForegroundPackage(): String?
}
