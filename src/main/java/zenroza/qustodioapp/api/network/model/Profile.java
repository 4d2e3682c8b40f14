package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A kid profile as the server returns it after creation.
 */
public class Profile {
	@SerializedName("id")
	public int id;

	@SerializedName("name")
	public String name;
}
