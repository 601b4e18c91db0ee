/*
 * Reads brand, model and OS release from android.os.Build, and the screen's pixel size from the
 * display metrics, each as a string.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Device facts sent with the login device record.
 */
public class DeviceUtils {

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** Android version, e.g. "14". */
    public static String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    /** Screen size in pixels as "width*height". */
    public static String getWh(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width first, for example "1080*2400".
        return dm.widthPixels + "*" + dm.heightPixels;
    }
}
