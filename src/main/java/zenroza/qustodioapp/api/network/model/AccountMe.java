package zenroza.qustodioapp.api.network.model;

import s6.c_2;

public class AccountMe {

	/**
	 * Primitive ints default to 0, so an absent id cannot be told apart from zero.
	 */
	@c_2("id")
	public int id;

	@c_2("master_account_id")
	public int masterAccountId;

	@c_2("uid")
	public String uid;

	@c_2("master_account_uid")
	public String masterAccountUid;

	@c_2("created")
	public String created;

	@c_2("email")
	public String email;

	@c_2("name")
	public String name;

	@c_2("locale")
	public String locale;

	@c_2("surname")
	public String surname;

	@c_2("timezone")
	public String timezone;

	@c_2("token_key")
	public TokenKey tokenKey;

	/**
	 * This nested type is separate from the top-level TokenKey model.
	 */
	public static class TokenKey {
		@c_2("init_vector")
		public String initVector;
		@c_2("key")
		public String key;
	}
}
