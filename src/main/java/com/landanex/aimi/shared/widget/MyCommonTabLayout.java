/*
 * Badges are drawn by hand in dispatchDraw, after the tabs, on an even split of the view width by
 * tabCount, so badge positions assume equal-width tabs. showMsg, hideMsg and setMsgMargin only
 * change two SparseArrays keyed by tab position and call invalidate; the next draw pass reads
 * them. The selected index is copied both from setCurrentTab and from the wrapped select listener,
 * and getCurrentTab returns that copy rather than asking the superclass. setTabData resets
 * tabCount and drops badge texts, while margins survive it.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * A CommonTabLayout whose tabs can carry a red count badge with a decimal quantity (showMsg with
 * a double, e.g. 1.5 of a unit), placed at the tab's top right and shifted by setMsgMargin. It
 * also remembers the current tab for getCurrentTab.
 */
public class MyCommonTabLayout extends CommonTabLayout {

    /**
     * Formatted badge text per tab position; only positions present here are drawn.
     */
    private final SparseArray<String> msgs = new SparseArray<>();
    /**
     * Per-position {left, top} offsets in dp; a position with no entry uses {20, 2} when drawn.
     */
    private final SparseArray<float[]> margins = new SparseArray<>();
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once; every size in this class is written in dp and multiplied by it.
     */
    private final float density;
    private int tabCount;
    private int currentTab;

    public MyCommonTabLayout(Context context) {
        this(context, null);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        badgePaint.setColor(Color.parseColor("#F04947"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
        setWillNotDraw(false);
    }

    @Override
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        super.setTabData(tabEntitys);
        // Null data counts as zero tabs, and with zero tabs dispatchDraw draws no badges.
        tabCount = tabEntitys == null ? 0 : tabEntitys.size();
        // Badges are cleared because the same positions may now belong to different tabs; margins
        // are not cleared.
        msgs.clear();
        invalidate();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        // Stored here because getCurrentTab answers from this field.
        this.currentTab = currentTab;
    }

    @Override
    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public void setOnTabSelectListener(final OnTabSelectListener listener) {
        // The caller's listener is wrapped so a tap updates currentTab before being forwarded;
        // with a null listener the tracking still happens.
        super.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
    }

    /** Shows num (trailing zeros dropped) on the tab; 0 or less hides the badge. */
    public void showMsg(int position, double num) {
        if (num <= 0) {
            hideMsg(position);
            return;
        }
        // Going through String.valueOf keeps the short decimal form: 1.50 shows "1.5", 2.0 shows
        // "2", and 1.0E7 shows "10000000" instead of exponent notation.
        msgs.put(position, new BigDecimal(String.valueOf(num)).stripTrailingZeros().toPlainString());
        invalidate();
    }

    public void hideMsg(int position) {
        msgs.remove(position);
        invalidate();
    }

    /** Moves the badge: leftPadding dp from the tab centre, bottomPadding dp down from the top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        margins.put(position, new float[]{leftPadding, bottomPadding});
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tabCount == 0) {
            return;
        }
        // For example, a 1080 px view with 4 tabs gives 270 px per tab.
        float tabWidth = getWidth() / (float) tabCount;
        float height = 14 * density;
        for (int i = 0; i < msgs.size(); i++) {
            int position = msgs.keyAt(i);
            String text = msgs.valueAt(i);
            float[] margin = margins.get(position, new float[]{20, 2});
            // The pill is never narrower than it is tall, so one digit gives a circle; longer text
            // gets 4 dp of padding each side.
            float width = Math.max(height, textPaint.measureText(text) + 8 * density);
            // Only half the horizontal margin is applied: at density 3 with the default 20, the
            // badge starts 30 px right of the tab centre, at 270 * position + 165 for 270 px tabs.
            float left = tabWidth * position + tabWidth / 2f + margin[0] * density / 2f;
            float top = margin[1] * density;
            RectF rect = new RectF(left, top, left + width, top + height);
            canvas.drawRoundRect(rect, height / 2f, height / 2f, badgePaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // drawText takes a baseline, so shifting by half of ascent plus descent puts the
            // text's middle on the rect's centre line.
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}
