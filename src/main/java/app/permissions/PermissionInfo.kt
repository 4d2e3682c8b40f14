package app.permissions

/**
 * One runtime permission of the manifest and its state on the device, as PermissionChecker reads
 * it and PermissionSyncer reports it.
 */
class PermissionInfo(val name: String, var status: Status) {

    enum class Status {
        granted, never_granted, tampered
    }

    /** The key the report uses: the name without its prefix, e.g. SEND_SMS. */
    val nameForReport: String
        get() = name.substringAfterLast('.')
}
