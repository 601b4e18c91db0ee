/*
 * Both load methods first check that the hosting Activity, when the context is one, is not
 * destroyed, and do nothing otherwise. loadImage clears any pending Glide request on empty input
 * and sets the default image directly; otherwise Glide loads the source with that default as
 * placeholder and error image. loadCircleImage swaps an empty source for the circle head resource
 * and always goes through Glide with a circle crop.
 */
package com.landanex.aimi.module.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.landanex.aimi.R;

/**
 * An ImageView that loads its own picture through Glide from a URL, a file path, a Uri or a
 * drawable/mipmap resource id: loadImage as is, loadCircleImage cropped to a circle (head images).
 * An empty source shows the default round head.
 */
public class IMYImageView extends AppCompatImageView {

    public IMYImageView(Context context) {
        super(context);
    }

    public IMYImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMYImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean canLoad() {
        Context context = getContext();
        // Glide refuses loads for a destroyed Activity, so this skips them, while non-Activity
        // contexts always pass.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private static boolean isEmpty(Object model) {
        // Only null and a zero-length text count as empty, so a whitespace-only string is still
        // handed to Glide.
        return model == null || (model instanceof CharSequence && ((CharSequence) model).length() == 0);
    }

    public void loadImage(Object model) {
        if (!canLoad()) {
            return;
        }
        if (isEmpty(model)) {
            // Clearing first cancels an earlier load, so it cannot land later over the default
            // image.
            Glide.with(this).clear(this);
            setImageResource(R.mipmap.default_image);
            return;
        }
        Glide.with(this).load(model).placeholder(R.mipmap.default_image).error(R.mipmap.default_image).into(this);
    }

    public void loadCircleImage(Object model) {
        if (!canLoad()) {
            return;
        }
        Object source = isEmpty(model) ? (Object) R.mipmap.ic_circle_head : model;
        Glide.with(this).load(source).circleCrop()
                .placeholder(R.mipmap.ic_circle_head).error(R.mipmap.ic_circle_head).into(this);
    }
}
