// Stand-in for SdkVersionUtils (library PictureSelector v3, LuckSiege), not served by any registry:
// only the members this app calls.
package com.luck.picture.lib.utils;

import android.os.Build;

public final class SdkVersionUtils {
    private SdkVersionUtils() {
    }

    /** True from Android 10 (Q) on. */
    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
