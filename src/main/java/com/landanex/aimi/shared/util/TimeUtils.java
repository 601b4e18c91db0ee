/*
 * Converts between epoch milliseconds, Date objects and date text. Every conversion builds its own
 * strict SimpleDateFormat through format(), in the device's default locale and time zone. Parsing
 * failures never throw: string2Millis returns -1, stringToDate(String) returns the epoch and the
 * three-argument stringToDate returns its input.
 */
package com.landanex.aimi.shared.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text in the device's time zone.
 */
public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Patterns tried in order by stringToDate(String). */
    private static final String[] PATTERNS = {DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    /**
     * A fresh formatter per call, since SimpleDateFormat keeps state and is not safe to share
     * between threads.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.getDefault());
        // Strict parsing rejects out-of-range fields such as "2024-13-40" instead of rolling them
        // into a later date.
        f.setLenient(false);
        return f;
    }

    /**
     * millis (milliseconds since the epoch) formatted with pattern: 0 with "yyyy-MM-dd" in UTC
     * gives "1970-01-01".
     */
    public static String millis2String(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    /**
     * time parsed with pattern, in milliseconds; -1 when it does not parse.
     */
    public static long string2Millis(String time, String pattern) {
        try {
            return format(pattern).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static String date2String(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /**
     * Parses time as "yyyy-MM-dd HH:mm:ss", or failing that "yyyy-MM-dd HH:mm", "yyyy-MM-dd" and
     * the same with slashes. Unparseable text gives the epoch (new Date(0)), so comparisons still
     * work.
     */
    public static Date stringToDate(String time) {
        if (!TextUtils.isEmpty(time)) {
            // Order matters: parse(String) may stop before the end of the text, so "yyyy-MM-dd"
            // tried first would read "2024-05-06 07:08" and drop the time; the longer patterns
            // come first.
            for (String p : PATTERNS) {
                try {
                    return format(p).parse(time.trim());
                } catch (ParseException ignored) {
                }
            }
        }
        return new Date(0);
    }

    /**
     * Re-formats time from fromPattern to toPattern: ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
     * "2024-05-06 07:08:09") gives "2024-05-06". Text that does not parse is returned unchanged
     * (null as "").
     */
    public static String stringToDate(String fromPattern, String toPattern, String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return format(toPattern).format(format(fromPattern).parse(time.trim()));
        } catch (ParseException e) {
            return time;
        }
    }

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    public static String getNowTimeString(String pattern) {
        return millis2String(System.currentTimeMillis(), pattern);
    }

    /**
     * Now in seconds since the epoch, cut to the whole minute, for comparing with server times
     * given in seconds.
     */
    public static long getCurrentTimeByMin() {
        // Integer division drops the seconds before converting: 125,000 ms gives 2 whole minutes,
        // returned as 120.
        return System.currentTimeMillis() / 60000L * 60L;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Month of the year, 0 for January (Calendar's numbering). */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
