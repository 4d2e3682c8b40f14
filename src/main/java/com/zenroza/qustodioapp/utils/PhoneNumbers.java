/*
 * Compares, normalises and formats phone numbers with libphonenumber, treating the literal
 * "<hidden>" as the marker for a withheld number. isSameNumber and formatNumber both go through
 * parseNumber, which first strips separators with Android's PhoneNumberUtils, then drops a leading
 * code through extractNumber, then parses against a region such as the one getSimCountryCode
 * returns. Any parse failure ends as null inside parseNumber, which callers turn into false or an
 * empty string.
 */
package com.zenroza.qustodioapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class PhoneNumbers {

		/**
		 * Prefixes removed by extractNumber, tried in this array order with the first match
		 * winning, e.g. "*67600111222" becomes "600111222".
		 */
		private static final String[] MMI_CODES = {
				"#31#",
				"*67",
				"*31*",
				"*31#",
				"133",
				"184",
				"141",
				"0197",
				"1831",
		};

		public static boolean isSameNumber (String number1, String number2, String defaultRegion) {
				// Two nulls count as the same number; one null against a real number does not.
				if (number1 == null || number2 == null)
						return number1 == number2;

				// The hidden marker matches only itself and is never parsed.
				if ("<hidden>".equals(number1) || "<hidden>".equals(number2))
						return number1.equals(number2);

				PhoneNumber parsedNumber1 = parseNumber(number1, defaultRegion);
				PhoneNumber parsedNumber2 = parseNumber(number2, defaultRegion);

				// A number that fails to parse never matches, not even an identical string.
				if (parsedNumber1 == null || parsedNumber2 == null)
						return false;

				PhoneNumberUtil.MatchType matchType = PhoneNumberUtil.getInstance().isNumberMatch(parsedNumber1, parsedNumber2);

				// EXACT_MATCH, NSN_MATCH and SHORT_NSN_MATCH all count as the same number.
				return matchType != PhoneNumberUtil.MatchType.NOT_A_NUMBER &&
							 matchType != PhoneNumberUtil.MatchType.NO_MATCH;
		}

		public static boolean isHidden (String number) {
				// An empty or null number is treated as hidden as well.
				return TextUtils.isEmpty(number) || "<hidden>".equals(number);
		}

		public static String getSimCountryCode (TelephonyManager telephonyManager) {
				if (telephonyManager != null) {
						String countrySIM = telephonyManager.getSimCountryIso();
						// Upper-cased independently of the device locale, e.g. "es" becomes "ES";
						// empty when unavailable.
						if (!TextUtils.isEmpty(countrySIM))
								return countrySIM.toUpperCase(Locale.ROOT);
				}
				return "";
		}

		/*
		 * Returns an empty string if the number can't be parsed or no default region is given.
		 * A parsed number is returned as its national number, prefixed by "+<Country_Code>" when it has one.
		 */
		public static String formatNumber (String number, String defaultRegion) {

				if(TextUtils.isEmpty(number))
						return "";

				if (isHidden(number))
						return "<hidden>";

				try {
						// Only values inside int range parse here, e.g. "-2" returns "<hidden>",
						// while "34600111222" overflows int, throws, and continues to normal
						// parsing.
						int numTrial = Integer.parseInt(number);

						if (numTrial < 0) {
								return "<hidden>";
						}
				} catch (NumberFormatException ignored) {
				}

				// With no default region nothing is parsed and the method ends with "".
				PhoneNumber parsedNumber = !TextUtils.isEmpty(defaultRegion) ?
										parseNumber(number, defaultRegion) : null;

				if (parsedNumber != null) {
						StringBuilder formattedNumber = new StringBuilder();
						if (parsedNumber.hasCountryCode())
								formattedNumber.append("+").append(parsedNumber.getCountryCode());

						// E.g. "600 111 222" with region "ES" parses to country code 34 and
						// national number 600111222, giving "+34600111222".
						formattedNumber.append(parsedNumber.getNationalNumber());
						return formattedNumber.toString();
				}

				return "";
		}

		public static PhoneNumber parseNumber (String number, String defaultRegion) {
				try {
						// Order matters: separators go first so that codes like "*67 600-111-222"
						// become "*67600111222" before the prefix is cut.
						return PhoneNumberUtil.getInstance().parse(extractNumber(PhoneNumberUtils.stripSeparators(number)), defaultRegion);
				} catch (NumberParseException e) {
						e.printStackTrace();
						// Returns null on any NumberParseException after printing its stack trace.
						return null;
				}
		}

		public static String extractNumber (String number) {
				// extract the number
				int lastNumberIndex = number.lastIndexOf('#') + 1;
				// Keeps the text after the last '#', but only when a '#' exists and is not the
				// final character, e.g. "#31#600111222" gives "600111222"; otherwise the prefix
				// list is tried.
				if (lastNumberIndex > 0 && lastNumberIndex < number.length())
						return number.substring(lastNumberIndex);

				// number must not be null, since it is dereferenced above.
				for (String code : MMI_CODES)
						if (number.startsWith(code))
								return number.substring(code.length());

				return number;
		}

		public static boolean hasTelephony (Context context) {
				// Reports whether the device declares the telephony system feature.
				return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
		}
}
