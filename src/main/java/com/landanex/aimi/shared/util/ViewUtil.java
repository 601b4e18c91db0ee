/*
 * Reads display metrics from the given context's resources.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;

/**
 * View measurements.
 */
public class ViewUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
