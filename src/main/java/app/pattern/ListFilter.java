package app.pattern;

import java.util.List;

/**
 * Checks region code lists against the "001" code.
 */
public final class ListFilter {

	/**
	 * Returns true if the given index has a list that doesn't contain "001".
	 */
	public static boolean isAllowedForIndex(int index) {
		// Unchecked cast. A null entry yields false.
		List<String> items = (List<String>) com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap().get(index);
		return items != null && !items.contains("001");
	}

	/**
	 * Returns true if the given value isn't "001".
	 */
	public static boolean isNotDisabledValue(String value) {
		// A null value throws NullPointerException.
		return !value.equals("001");
	}
}
