package zenroza.qustodioapp.api.network.requests;

import s6.c_2;

public class BaseEventInfoRequest implements InfoRequestEventInterface {

	/**
	 * The field is private with no accessor in this class, so it is reachable only by reflection.
	 */
	@c_2("id")
	private int id;
}
