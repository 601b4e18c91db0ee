// Stand-in for KLog (library KLog, com.socks.library), not served by any registry: only the
// members this app calls.
package com.socks.library;

import android.util.Log;

/**
 * Log helper writing through android.util.Log. One argument: logged under the tag "KLog".
 * A tag followed by values: the values are joined with spaces under that tag.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    /**
     * Values are only joined with spaces; the library's KLog also prefixes each message with the
     * calling class, method and line.
     */
    private static String text(Object... values) {
        if (values == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }

    public static void d(String tag, Object... values) {
        Log.d(tag, text(values));
    }

    public static void i(Object msg) {
        Log.i(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object... values) {
        Log.i(tag, text(values));
    }

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... values) {
        Log.e(tag, text(values));
    }
}
