package zenroza.qustodioapp.api.network.model;

/**
 * Device settings kept on the server. modified is the time of the last change, null when unknown.
 */
public class AccountDeviceSettingsPlatform {
	public boolean lock_zenroza_configuration;
	public boolean lock_android_settings;
	public String modified;
}
