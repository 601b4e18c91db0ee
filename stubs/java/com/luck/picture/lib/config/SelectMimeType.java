// Stand-in for SelectMimeType (library PictureSelector v3, LuckSiege), not served by any registry:
// only the members this app calls.
package com.luck.picture.lib.config;

/**
 * Which kinds of media a gallery opens with.
 */
public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 3;

    private SelectMimeType() {
    }

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofAudio() {
        return TYPE_AUDIO;
    }
}
