package com.zenroza.qustodioapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. Timestamps exchanged with the server are ISO 8601 strings in UTC, such as
 * "2024-03-01T10:15:30Z"; stored values are epoch milliseconds.
 */
public final class DateUtils {
    public static final long SECOND_IN_MILLIS = 1000L;
    public static final long MINUTE_IN_MILLIS = SECOND_IN_MILLIS * 60;
    public static final long HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60;
    public static final long DAY_IN_MILLIS = HOUR_IN_MILLIS * 24;

    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private DateUtils() {
    }

    private static SimpleDateFormat timestampFormat() {
        // SimpleDateFormat is not thread safe, so each call gets its own.
        SimpleDateFormat format = new SimpleDateFormat(TIMESTAMP_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Today's date in the device's time zone, in the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String currentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String formatTimestamp(long millis) {
        return timestampFormat().format(new Date(millis));
    }

    /**
     * Returns 0 for a null or unparseable timestamp, the same as "never".
     */
    public static long parseTimestamp(String timestamp) {
        if (timestamp == null) {
            return 0L;
        }
        try {
            return timestampFormat().parse(timestamp).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * True when the local timestamp is the same as or later than the remote one, so the remote
     * value brings nothing newer.
     */
    public static boolean isUpToDate(String local, String remote) {
        return parseTimestamp(local) >= parseTimestamp(remote);
    }

    /**
     * True when both times fall on the same calendar day in the device's time zone.
     */
    public static boolean isSameDay(long firstMillis, long secondMillis) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstMillis);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondMillis);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
