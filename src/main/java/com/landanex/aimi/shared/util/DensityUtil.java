/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel by adding 0.5
 * before truncating: 10dp at density 2.75 gives 27.5 + 0.5, so 28.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;

/**
 * dp to pixel conversion and screen size.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
