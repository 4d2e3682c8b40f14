package onboarding

/**
 * What a permission screen hands to the system when the user starts granting: the runtime
 * permissions to request (empty for the permissions granted in the system settings).
 */
data class PermissionsParameters(val permissions: List<String> = emptyList())
