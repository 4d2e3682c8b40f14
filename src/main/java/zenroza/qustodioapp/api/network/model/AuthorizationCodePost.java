/*
 * Holds client_id and redirect_uri as public, unannotated string fields.
 */
package zenroza.qustodioapp.api.network.model;

public class AuthorizationCodePost {
	public String client_id;
	public String redirect_uri;
}
