/*
 * Walks a context back to the activity it wraps and refuses image loads for activities that are
 * going away, using Global.isDestroy.
 */
package com.landanex.aimi.shared.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks before an image load is started for a context.
 */
public class ImageLoaderUtils {

    /**
     * False for a null context or one belonging to an activity that is finishing or destroyed
     * (an image load there would fail or leak).
     */
    public static boolean assertValidRequest(Context context) {
        if (context == null) {
            return false;
        }
        Context c = context;
        // Wrapper chains, such as a ContextThemeWrapper around an activity, are unwrapped one
        // level at a time until an Activity is reached.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            // Stops on a null or self-referencing base so the walk always ends.
            if (base == null || base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            return !Global.isDestroy((Activity) c);
        }
        // Contexts with no activity behind them, such as the application, are always accepted.
        return true;
    }
}
