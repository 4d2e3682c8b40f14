/*
 * Matches phone-number text against a description's national number pattern and compiles each
 * distinct regex once through a 100-entry PatternCache. matches rejects an empty pattern string.
 * matchPattern then requires the pattern to match at the start of the input; a full match
 * succeeds, while a prefix-only match succeeds only when partial is true.
 */
package app.pattern;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc;

/**
 * Caching pattern matcher implementation.
 * This caches compiled patterns.
 */
public final class CachingPatternMatcher implements PatternMatcher {

	private final PatternCache cache = new PatternCache(100);

	private CachingPatternMatcher() {}

	private static boolean matchPattern(CharSequence input, Pattern pattern, boolean partial) {
		Matcher m = pattern.matcher(input);

		// For example, pattern "\d{3}" on input "1234" passes lookingAt but fails matches, so the
		// result equals partial.
		if (!m.lookingAt()) {
			return false;
		}

		if (m.matches()) {
			return true;
		}

		return partial;
	}

	@Override
	public boolean matches(CharSequence input, PhoneNumberDesc pattern,
												 boolean partial) {

		String s = pattern.getNationalNumberPattern();

		if (s.length() == 0) {
			return false;
		}

		return matchPattern(
			input,
			cache.getPattern(s),
			partial
		);
	}

	public static PatternMatcher create() {
		return new CachingPatternMatcher();
	}
}
