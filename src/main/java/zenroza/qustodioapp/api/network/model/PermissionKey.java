/*
 * Enumerates eight permission or setup states, each tied to a fixed type string that getType
 * returns.
 */
package zenroza.qustodioapp.api.network.model;

public enum PermissionKey {
	DEVICE_ADMIN_KEY("DeviceAdministratorPermissionStatus"),
	APP_USAGE_ACCESS_KEY("AppUsageAccessPermissionStatus"),
	DISPLAY_OVER_OTHER_APPS_KEY("DisplayOverOtherAppsPermissionStatus"),
	ACCESSIBILITY_KEY("DeviceAccessibilityPermissionStatus"),
	VPN_KEY("VpnPermissionStatus"),
	CERTIFICATE_KEY("CertificateInstallStatus"),
	NOTIFICATION_ACCESS_KEY("NotificationAccessPermissionStatus"),
	IGNORING_BATTERY_OPTIMIZATIONS("IgnoringBatteryOptimizationsPermissionStatus");

	/**
	 * Set once by the constructor and final, so renaming a constant never changes its string.
	 */
	private final String type;

	PermissionKey(String type){
		this.type = type;
	}

	public final String getType(){
		return this.type;
	}
}
