// Stand-in for TimeUtil (library DoubleDatePicker), not served by any registry: only the members this app calls.
package com.fantasy.doubledatepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The current time as text. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** Today as yyyy-MM-dd, the date format of DoubleDateSelectDialog. */
    public static String getCurData() {
        return format("yyyy-MM-dd");
    }

    /** Now as yyyyMMddHHmmss (digits only, used as a generated number). */
    public static String getCurTime2() {
        return format("yyyyMMddHHmmss");
    }

    /** Now as yyyyMMddHHmmss (used in file names). */
    public static String getCurTime3() {
        return format("yyyyMMddHHmmss");
    }

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
