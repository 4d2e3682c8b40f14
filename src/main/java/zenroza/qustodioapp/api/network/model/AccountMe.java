/*
 * Maps an account JSON object onto public fields through Gson @SerializedName keys: numeric ids,
 * uids, profile strings and a nested TokenKey. The mapping follows the annotations, not the field
 * names. Renaming a Java field keeps the JSON key, but editing an annotation changes which key is
 * read.
 */
package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

public class AccountMe {

	@SerializedName("id")
	public int id;

	@SerializedName("master_account_id")
	public int masterAccountId;

	@SerializedName("uid")
	public String uid;

	@SerializedName("master_account_uid")
	public String masterAccountUid;

	@SerializedName("created")
	public String created;

	@SerializedName("email")
	public String email;

	@SerializedName("name")
	public String name;

	@SerializedName("locale")
	public String locale;

	@SerializedName("surname")
	public String surname;

	@SerializedName("timezone")
	public String timezone;

	@SerializedName("token_key")
	public TokenKey tokenKey;

	/**
	 * Nested key material, kept as two strings read from init_vector and key.
	 */
	public static class TokenKey {
		@SerializedName("init_vector")
		public String initVector;
		@SerializedName("key")
		public String key;
	}
}
