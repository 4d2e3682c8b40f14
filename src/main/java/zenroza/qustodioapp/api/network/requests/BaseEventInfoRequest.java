/*
 * Carries one private int id, mapped to the JSON key id.
 */
package zenroza.qustodioapp.api.network.requests;

import com.google.gson.annotations.SerializedName;

public class BaseEventInfoRequest implements InfoRequestEventInterface {

	@SerializedName("id")
	private int id;
}
