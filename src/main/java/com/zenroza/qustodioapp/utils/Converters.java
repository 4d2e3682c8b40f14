package com.zenroza.qustodioapp.utils;

import java.text.ParseException;

/**
 * Converts values stored as text back to their numeric form.
 */
public final class Converters {

    private Converters() {
    }

    /**
     * The time a date stored as the server writes it (the account's creation date) stands for, in
     * milliseconds. Throws ParseException when the text is no such date; callers decide what a
     * failure means.
     */
    public static long toLong(String value) throws ParseException {
        return DateParser.parseToMillis(value.trim());
    }
}
