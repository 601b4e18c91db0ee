/*
 * Lets the parent measure the width as usual, then replaces only the height using the stored
 * ratio.
 */
package com.landanex.aimi.shared.widget.imageviewall;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height follows its width by a ratio (height = width * ratio, square by
 * default), so grid pictures keep their shape whatever the column width.
 */
public class RatioImageView extends AppCompatImageView {

    private float ratio = 1f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // A new ratio changes the measured height, so a fresh layout pass is requested.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (width > 0 && ratio > 0) {
            // Width 300 with ratio 0.75 gives height 225. The cast truncates, so width 301 also
            // gives 225. A zero width, or a ratio of zero or below, keeps the height the parent
            // measured.
            setMeasuredDimension(width, (int) (width * ratio));
        }
    }
}
