// Stand-in for tools.PictureFileUtils (library PictureSelector, LuckSiege, its v2 name), not served by
// any registry: the same member as utils.PictureFileUtils, which it hands on to.
package com.luck.picture.lib.tools;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /**
     * Deletes the copies the gallery made of picked files (its cache folder).
     */
    public static void deleteAllCacheDirFile(android.content.Context context) {
        com.luck.picture.lib.utils.PictureFileUtils.deleteAllCacheDirFile(context);
    }
}
