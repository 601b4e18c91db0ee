/*
 * Holds permission name strings as constants, grouped in a nested class so callers write
 * Manifest.permission.NAME.
 */
package com.landanex.aimi;

public final class Manifest {

    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL =
            "android.permission.INTERACT_ACROSS_USERS_FULL";
        public static final String AGOO = "com.landanex.aimi.AGOO";
        public static final String ACCS = "com.landanex.aimi.ACCS";
    }
}
