package app.pattern;

import w6.i_2;

/**
 * Interface that contains a matcher test to check if 
 * a character sequence matches a given pattern
 */
public interface PatternMatcher {
	/**
	 * When partial is true, input that matches only at its start also counts.
	 */
	boolean matches(CharSequence input, i_2 pattern, boolean partial);
}
