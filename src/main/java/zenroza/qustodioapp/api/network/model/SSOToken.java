package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

public class SSOToken {
	@SerializedName("token")
	public String token;
}
