package com.base.utils;

import java.util.Locale;

public class VideoUtil {

    /**
     * Formats a play position or length: "mm:ss" under one hour, "HH:mm:ss" from one hour on.
     * Negative values show as "00:00". For example 65000 gives "01:05" and 3725000 "01:02:05".
     */
    public static String formatTime(long milliseconds) {
        if (milliseconds <= 0) {
            return "00:00";
        }
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
