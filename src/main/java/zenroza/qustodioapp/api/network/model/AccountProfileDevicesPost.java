/*
 * Gson-mapped body with user_uid, preset to "1" unless overwritten, and mid.
 */
package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

public class AccountProfileDevicesPost {

	@SerializedName("user_uid")
	public String userUid = "1";

	@SerializedName("mid")
	public String mid;
}
