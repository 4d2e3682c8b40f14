package zenroza.qustodioapp.api.network.model;

/**
 * Fields are snake_case with no annotations mapping them to other keys.
 */
public class DeviceDetailsPost {
	public String build_version;
	public String model;
	public String os_version;
}
