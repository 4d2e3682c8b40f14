/*
 * Mutable holder for account-creation data: credentials, locale, timezone, license, name fields
 * and nested source Details, all public strings.
 */
package zenroza.qustodioapp.api.network.model;

public class AccountCreatePost {
	public String email;
	public String password;
	public String locale;
	public String timezone;
	public String license;
	public String name;
	public String surname;
	public Details details;

	public static class Details {
		public String source_platform;
		public String source_touchpoint;
		public String source_details;
		public String source_os_version;
	}
}
