/*
 * The constructor builds the whole row in code. It reads android:text and android:hint from the
 * XML, then adds four children in order: label, weighted value, verified tag (hidden) and arrow
 * (shown). The value takes all the space left between the label and the trailing items, and its
 * text is right-aligned. The setters only change the text or visibility of those children.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: a label on the left (android:text in XML), the value after it (android:hint shown
 * while empty), an optional "已认证" (verified) tag and an optional right arrow.
 *
 */
public class LabelTextView extends LinearLayout {

    private final TextView labelTv;
    private final TextView contentTv;
    private final TextView verifyTv;
    private final ArrowView arrowView;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float dp = getResources().getDisplayMetrics().density;
        // Default padding applies only when the XML left both sides at zero; at density 2 that is
        // 30 px at the sides and 24 px at the top and bottom.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding((int) (15 * dp), (int) (12 * dp), (int) (15 * dp), (int) (12 * dp));
        }
        CharSequence label = null;
        CharSequence hint = null;
        if (attrs != null) {
            // The TypedArray indices follow this array: 0 is text and 1 is hint.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            label = a.getText(0);
            hint = a.getText(1);
            a.recycle();
        }
        labelTv = newText(context, "#333333");
        labelTv.setText(label);
        addView(labelTv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentTv = newText(context, "#666666");
        contentTv.setHint(hint);
        contentTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 makes the value fill whatever the other children leave.
        LayoutParams contentLp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        contentLp.leftMargin = (int) (12 * dp);
        addView(contentTv, contentLp);

        verifyTv = newText(context, "#FF6A3C");
        verifyTv.setText("已认证");
        verifyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        verifyTv.setPadding((int) (4 * dp), (int) (1 * dp), (int) (4 * dp), (int) (1 * dp));
        GradientDrawable border = new GradientDrawable();
        // The stroke is at least 1 px, even where the density is below 1.
        border.setStroke((int) Math.max(1, dp), Color.parseColor("#FF6A3C"));
        border.setCornerRadius(2 * dp);
        verifyTv.setBackground(border);
        verifyTv.setVisibility(GONE);
        LayoutParams verifyLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verifyLp.leftMargin = (int) (6 * dp);
        addView(verifyTv, verifyLp);

        // The arrow is a 14 dp square and is visible until showRightIcon(false).
        arrowView = new ArrowView(context);
        LayoutParams arrowLp = new LayoutParams((int) (14 * dp), (int) (14 * dp));
        arrowLp.leftMargin = (int) (6 * dp);
        addView(arrowView, arrowLp);
    }

    private static TextView newText(Context context, String color) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    public void setLabelText(CharSequence text) {
        labelTv.setText(text);
    }

    public void setContentText(CharSequence text) {
        contentTv.setText(text);
    }

    public String getContentText() {
        // Returns only the value text, never the hint, so an empty row gives an empty string.
        return contentTv.getText().toString();
    }

    public void setIsShowVerifyTv(boolean show) {
        verifyTv.setVisibility(show ? VISIBLE : GONE);
    }

    public void showRightIcon(boolean show) {
        arrowView.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        contentTv.setEnabled(enabled);
        // Clickability follows the enabled state, together with the value text's enabled look.
        setClickable(enabled);
    }

    /** A grey ">" chevron. */
    private static class ArrowView extends android.view.View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context) {
            super(context);
            paint.setColor(Color.parseColor("#BBBBBB"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.5f * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            // The chevron points scale with the view; for a 28 px square it runs from (9.8, 5.6)
            // through (19.6, 14) to (9.8, 22.4).
            float w = getWidth();
            float h = getHeight();
            path.reset();
            path.moveTo(w * 0.35f, h * 0.2f);
            path.lineTo(w * 0.7f, h * 0.5f);
            path.lineTo(w * 0.35f, h * 0.8f);
            canvas.drawPath(path, paint);
        }
    }
}
