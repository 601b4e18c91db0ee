/*
 * Shows each loaded bitmap and, once the view has a width, sets the view's height from the
 * bitmap's aspect ratio.
 */
package com.landanex.aimi.shared.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target that shows a bitmap at the image view's width and sets the view's height to keep
 * the picture's proportions (for pictures of any height in a list).
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public TransformationUtils(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        if (resource == null || resource.getWidth() == 0) {
            return;
        }
        int width = view.getWidth();
        if (width <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Float maths before rounding keeps the fraction: a 1080 px view and an 800 × 600 bitmap
        // give 1080 × 600 / 800 = 810.
        lp.height = Math.round((float) width * resource.getHeight() / resource.getWidth());
        view.setLayoutParams(lp);
    }
}
