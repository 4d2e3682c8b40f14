package zenroza.qustodioapp.api.network.model;

/**
 * The details the server stored for the device; same keys as DeviceDetailsPost.
 */
public class DeviceDetails {
	public String build_version;
	public String model;
	public String os_version;
}
