package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The push registration token of the device.
 */
public class RegisterPushPost {
	@SerializedName("token")
	public String token;
}
