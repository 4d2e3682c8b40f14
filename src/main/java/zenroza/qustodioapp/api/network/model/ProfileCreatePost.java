package zenroza.qustodioapp.api.network.model;

/**
 * Fields are snake_case with no annotations mapping them to other keys.
 */
public class ProfileCreatePost {
	public String name;
	public String gender;
	public String picture;
	public String birth_date;
}
