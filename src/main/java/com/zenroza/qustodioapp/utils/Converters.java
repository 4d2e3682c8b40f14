package com.zenroza.qustodioapp.utils;

/**
 * Converts values stored as text back to their numeric form.
 */
public final class Converters {

    private Converters() {
    }

    /**
     * Parses the decimal text, ignoring surrounding blanks. Throws NumberFormatException when the
     * text is empty or not a number; callers decide what a failure means.
     */
    public static long toLong(String value) {
        return Long.parseLong(value.trim());
    }
}
