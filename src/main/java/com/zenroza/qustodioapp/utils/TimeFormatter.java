/*
 * Static helpers that render minute counts and millisecond durations as colon-separated clock
 * strings.
 */
package com.zenroza.qustodioapp.utils;

import android.annotation.SuppressLint;

public class TimeFormatter {

    /**
     * padHour zero-pads a one-digit hour and zeroMinute a one-digit minute, so 65 gives 01:05 with
     * both true and 1:5 with both false.
     */
    public static String formatHourMinute(Boolean padHour, Boolean zeroMinute, Integer minutes) {
        String hours = String.valueOf(minutes / 60);
        String minute = String.valueOf(minutes % 60);
        if (hours.length() == 1 && padHour) {
            hours = "0" + hours;
        }
        if (minute.length() == 1 && zeroMinute) {
            return hours + ":0" + minute;
        }
        return hours + ":" + minute;
    }

    @SuppressLint("DefaultLocale")
    public static String formatElapsed(long elapsedMillis, int precision) {
        int seconds =  (int) (elapsedMillis / 1000);
        int minutes = seconds / 60;
        int hours = minutes / 60;

        // Hours wrap modulo 24, and lower precision drops the larger units: 3,725,000 ms gives
        // 01:02:05, 02:05 or 05.
        if (precision >= 3) {
            return String.format("%02d:%02d:%02d", hours % 24, minutes % 60, seconds % 60);
        } else if (precision >= 2) {
            return String.format("%02d:%02d", minutes % 60, seconds % 60);
        } else if (precision >= 1) {
            return String.format("%02d", seconds % 60);
        } else {
            return "00";
        }
    }

}
