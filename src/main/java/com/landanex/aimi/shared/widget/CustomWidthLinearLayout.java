/*
 * A LinearLayout that measures normally, then widens itself by a fixed amount read from its XML
 * attributes while keeping the measured height.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.landanex.aimi.R;

/**
 * 在测量宽度上追加自定义宽度的LinearLayout
 */
public class CustomWidthLinearLayout extends LinearLayout {
    /**
     * Extra width added after normal measurement; 0 when the attribute is absent.
     */
    private int mWidth;

    public CustomWidthLinearLayout(Context context) {
        this(context, null);
    }

    public CustomWidthLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.LinearLayoutView);
        // Index 0 is the first LinearLayoutView attribute, read as a plain integer, so no unit
        // conversion applies.
        mWidth = a.getInteger(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Added after super.onMeasure, so children lay out normally: a measured width of 200 with
        // mWidth 40 reports 240.
        int width = getMeasuredWidth() + mWidth;
        setMeasuredDimension(width, getMeasuredHeight());
    }

    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

}
