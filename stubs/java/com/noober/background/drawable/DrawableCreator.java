// Stand-in for DrawableCreator (library BackgroundLibrary), not served by any registry: only the members this app calls.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds shape drawables in code. */
public class DrawableCreator {

    /** A rounded-rectangle GradientDrawable with a solid fill. */
    public static class Builder {
        private float mCornersRadius;
        private Integer mSolidColor;

        /** Corner radius in pixels. */
        public Builder setCornersRadius(float radius) {
            mCornersRadius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            mSolidColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setCornerRadius(mCornersRadius);
            if (mSolidColor != null) {
                d.setColor(mSolidColor);
            }
            return d;
        }
    }
}
