package zenroza.qustodioapp.api.network.model;

import s6.c_2;

public class AccountProfileDevicesPost {

	/**
	 * Defaults to "1" unless a caller overwrites it before sending.
	 */
	@c_2("user_uid")
	public String userUid = "1";

	@c_2("mid")
	public String mid;
}
