package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

public class AuthorizationCode {
	@SerializedName("code")
	public String code;
}
