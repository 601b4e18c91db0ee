/*
 * The cap is read once in the constructor from android:maxHeight, falling back to 60% of the
 * screen height. onMeasure applies it by replacing the parent's height spec with an AT_MOST spec.
 * setMaxHeight changes the cap later and requests a new layout.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that wraps its content but never grows taller than a maximum (android:maxHeight
 * in XML, or setMaxHeight; by default 60% of the screen height), scrolling beyond it.
 */
public class ConstraintHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public ConstraintHeightRecyclerView(Context context) {
        this(context, null);
    }

    public ConstraintHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int fallback = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
            // When the attribute is absent, the 60% fallback is returned.
            maxHeight = a.getDimensionPixelSize(0, fallback);
            a.recycle();
        } else {
            maxHeight = fallback;
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        // UNSPECIFIED ignores size; otherwise the smaller value wins. Example: an EXACTLY 1000
        // parent with a cap of 600 gives AT_MOST 600, so even an exact height becomes only a
        // ceiling.
        int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
