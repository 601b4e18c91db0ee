// Stand-in for PictureMimeType (library PictureSelector, LuckSiege), not served by any registry:
// only the members this app calls.
package com.luck.picture.lib.config;

/**
 * Tests on MIME type strings and paths.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * 1 for an image (also for an unknown or missing type), 2 for a video, 3 for audio.
     */
    public static int getMimeType(String mimeType) {
        if (mimeType == null) {
            return 1;
        }
        if (mimeType.startsWith("video")) {
            return 2;
        }
        if (mimeType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
