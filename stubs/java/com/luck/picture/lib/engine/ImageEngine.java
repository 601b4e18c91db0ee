// Stand-in for ImageEngine (library PictureSelector v3, LuckSiege), not served by any registry:
// the one loading call the stand-in preview needs from the app's engine.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture (file path, content URI or web address) into an ImageView.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
