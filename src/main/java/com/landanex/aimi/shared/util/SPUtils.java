/*
 * Saves and reads single values in the private preferences file FILE_NAME. Each call gets the file
 * through sp(), which prefers MyApplication's instance and only falls back to the given context's
 * application context (or the context itself). put chooses the editor method from the value's
 * runtime type and get chooses the getter from the default's type, so a value should be read with
 * a default of the type it was stored with. Writes use apply(), which makes them visible to reads
 * at once and writes the file in the background.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.landanex.aimi.MyApplication;

/**
 * Key-value storage in the app's SharedPreferences. A value is stored with the type it has
 * (String, Integer, Boolean, Float, Long; anything else as its toString()), and read back with the
 * type of the default value.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        Context app = MyApplication.getInstance();
        if (app == null) {
            app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            // A null value deletes the key, so a later get returns the default.
            editor.remove(key);
        } else {
            // Any other type is kept as text: put(ctx, "k", 3.5d) stores "3.5", and get(ctx, "k",
            // 0f) then hits a ClassCastException in getFloat and returns 0f.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultObject when the key is missing. A stored value of another
     * type than the default's is returned as the default.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (!sp.contains(key)) {
            return defaultObject;
        }
        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
            // A null default, or one of another type, returns whatever is stored, with its stored
            // type.
            return sp.getAll().get(key);
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Removes every key in the file, including the precision and switch values Sell and
     * StoreHouseSettingSell keep through SPUtils.
     */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }
}
