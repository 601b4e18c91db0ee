/*
 * The base of the settings-list rows: a white, horizontal, vertically centred row, at least 50dp
 * tall, with the title on the left. The title is weighted to take the free width. Subclasses build
 * their end views in their constructors with text(), addIcon() and addEnd(), in the order they
 * should appear. Adapters find the parts by id rather than through fields.
 */
package com.landanex.aimi.module.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landanex.aimi.R;

/**
 * Base of the settings-list rows (CommonListSelectItem, CommonListEditItem, ...): a white
 * full-width row with the title (R.id.txtTitle) on the left; each row type adds its own views at
 * the end. Adapters find the parts by id.
 */
abstract class CommonListItem extends LinearLayout {

    /**
     * Screen density, used to turn dp sizes into pixels.
     */
    protected final float dp;
    /**
     * Weight 1 with zero width, so it fills whatever the end views leave.
     */
    protected TextView txtTitle;

    CommonListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read before any size below is worked out; every size depends on it.
        dp = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // For example, 50dp is 150px on a density-3 screen.
        setMinimumHeight((int) (50 * dp));
        setPadding((int) (15 * dp), (int) (10 * dp), (int) (15 * dp), (int) (10 * dp));
        // Full width by default; a parent that passes its own layout params when adding the row
        // replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        txtTitle = text(context, "#333333", 15);
        txtTitle.setId(R.id.txtTitle);
        addView(txtTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Shared by the base and subclasses; the size is in sp, so it follows the user's font scale.
     */
    protected static TextView text(Context context, String color, int sp) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    /**
     * Appends the icon after the existing children and returns it, so callers can change it, for
     * example hide it.
     */
    protected ImageView addIcon(int id, int drawable, int sizeDp) {
        ImageView iv = new ImageView(getContext());
        iv.setId(id);
        iv.setImageResource(drawable);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A square of sizeDp on each side. For example, 18dp is 36px at density 2.
        LayoutParams lp = new LayoutParams((int) (sizeDp * dp), (int) (sizeDp * dp));
        lp.leftMargin = (int) (8 * dp);
        addView(iv, lp);
        return iv;
    }

    /**
     * Wraps the view to its content and adds it after the existing children, 8dp from the view
     * before it.
     */
    protected void addEnd(View view) {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (8 * dp);
        addView(view, lp);
    }
}
