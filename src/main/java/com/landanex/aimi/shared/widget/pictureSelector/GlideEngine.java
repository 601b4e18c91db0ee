/*
 * Gives the picture selector one Glide-based loader, created on the first request and shared by
 * all callers after that.
 */
package com.landanex.aimi.shared.widget.pictureSelector;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine, backed by Glide. One shared instance (createGlideEngine).
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The outer check avoids taking the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    private static boolean canLoad(Context context) {
        // Non-activity contexts always pass. An activity passes only while it is neither finishing
        // nor destroyed, since Glide.with rejects a destroyed activity.
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }

    /** Loads a picture (path, content URI or web address) for the selector and its preview. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            // A skipped load leaves the ImageView showing whatever it had before.
            Glide.with(context).load(url).into(imageView);
        }
    }
}
