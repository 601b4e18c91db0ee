// Stand-in for SlidingScaleTabLayout (library FlycoTabLayout fork), not served by any registry: only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/** A SlidingTabLayout whose selected title is drawn larger than the others. */
public class SlidingScaleTabLayout extends SlidingTabLayout {
    private static final float SELECTED_SIZE_SP = 17;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void styleTitle(TextView title, boolean selected) {
        title.setTextColor(selected ? mSelectColor : mUnselectColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECTED_SIZE_SP : mTextSizeSp);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
