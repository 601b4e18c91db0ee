// Stand-in for tools.PictureFileUtils (library PictureSelector, LuckSiege), not served by any
// registry: only the members this app calls.
package com.luck.picture.lib.tools;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /**
     * Deletes the copies the gallery made of picked files (its cache folder).
     */
    public static void deleteAllCacheDirFile(Context context) {
        if (context == null) {
            return;
        }
        File[] files = PictureSelector.cacheDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
