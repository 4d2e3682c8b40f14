package com.zenroza.qustodioapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Parses the server's ISO 8601 dates, with an offset ("2024-03-01T10:15:30+01:00", "...Z").
 */
public final class DateParser {
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private DateParser() {
    }

    public static long parseToMillis(String date) throws ParseException {
        return new SimpleDateFormat(PATTERN, Locale.US).parse(date).getTime();
    }
}
