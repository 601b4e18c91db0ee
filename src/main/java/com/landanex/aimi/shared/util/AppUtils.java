/*
 * Reads this app's package name, label and manifest version fields through the Context and its
 * PackageManager.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Name, package and version of this app.
 */
public class AppUtils {

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        // A null label becomes an empty string, so callers never get null.
        return label == null ? "" : label.toString();
    }

    /** versionName from the manifest, "" if unknown. */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 ask for the basic package info only, which holds both version fields.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName == null ? "" : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** versionCode from the manifest, its 126 if unknown. */
    public static String getAppVersionCode(Context context) {
        try {
            // versionCode is an int, returned here as its decimal string.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // This branch runs only when the PackageManager cannot find the app's own package.
            return "126";
        }
    }
}
