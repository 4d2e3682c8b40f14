package com.zenroza.qustodioapp.utils;

import androidx.annotation.Keep;

/**
 * The trusted local date and time as the native library reads it through JNI: month counted from
 * 1, weekday from Monday as 0.
 */
@Keep
public class NativeLibDateTime {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minutes;
    public int secs;
    public int wday;
}
