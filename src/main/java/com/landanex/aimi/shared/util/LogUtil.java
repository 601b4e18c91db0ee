/*
 * A thin static wrapper over android.util.Log in which every level checks the single isDebug
 * switch first.
 */
package com.landanex.aimi.shared.util;

import android.util.Log;

/**
 * Logcat wrapper. Null messages are logged as "null" instead of throwing.
 */
public class LogUtil {

    /**
     * Public and mutable; setting it to false silences every method here, errors included.
     */
    public static boolean isDebug = true;

    public static void v(String tag, String msg) {
        if (isDebug) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    /**
     * Debug output for long texts such as JSON: logcat cuts a line at about 4000 characters, so
     * the message is written in chunks.
     */
    public static void D(String tag, String msg) {
        if (!isDebug) return;
        String s = String.valueOf(msg);
        // Example: a 7000-character message is logged as three lines of 3000, 3000 and 1000
        // characters. An empty message logs nothing.
        for (int i = 0; i < s.length(); i += 3000) {
            Log.d(tag, s.substring(i, Math.min(s.length(), i + 3000)));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (isDebug) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }
}
