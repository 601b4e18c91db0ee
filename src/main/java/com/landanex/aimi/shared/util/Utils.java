/*
 * Returns MyApplication's instance as a plain Context.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;

import com.landanex.aimi.MyApplication;

/**
 * Access to the application context for code without one at hand.
 */
public class Utils {

    public static Context getContext() {
        return MyApplication.getInstance();
    }
}
