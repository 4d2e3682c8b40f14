package app.pattern;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc;

/**
 * Interface that contains a matcher test to check if 
 * a character sequence matches a given pattern
 */
public interface PatternMatcher {
	/**
	 * When partial is true, input that matches only at its start also counts.
	 */
	boolean matches(CharSequence input, PhoneNumberDesc pattern, boolean partial);
}
