// Stand-in for BarChart (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * A bar chart view: holds its BarData, axes, legend and description and draws them plainly. When
 * a visible x range is set, only that window of x values is drawn and a horizontal drag scrolls it.
 */
public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private BarData mData;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private boolean mDrawValueAboveBar = true;
    private int mMaxVisibleValueCount = 100;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private float mExtraTopOffset;
    private float mExtraBottomOffset;
    private float mVisibleXMin;
    private float mVisibleXMax;
    private float mViewX = Float.NaN;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    private float mDragStartX;
    private float mDragStartViewX;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        // Labels of the right axis start switched off, and no method here ever draws the right
        // axis at all. MPAndroidChart draws both the left and the right y axis, with labels, by
        // default.
        mAxisRight.setDrawLabels(false);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawBarShadow(boolean draw) {
        mDrawBarShadow = draw;
    }

    public void setDrawGridBackground(boolean draw) {
        mDrawGridBackground = draw;
    }

    public void setDrawValueAboveBar(boolean above) {
        mDrawValueAboveBar = above;
    }

    /** Value labels are drawn only while at most this many bars are visible. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        // This flag is only stored, because this stub has no zoom gestures. In MPAndroidChart
        // zooming is on by default, and this flag makes a pinch scale both axes together.
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        // This flag is only stored, and this stub never zooms. MPAndroidChart zooms in on a double
        // tap while it is true.
        mDoubleTapToZoom = enabled;
    }

    /** Extra space above the chart, in dp. */
    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    /** Extra space below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** The smallest and largest width of the visible window, in x units (0 = no limit). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXMin = minXRange;
        mVisibleXMax = maxXRange;
        invalidate();
    }

    /** Scrolls the visible window so it starts at this x value (as far as the data allows). */
    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    /** Grows the bars from the left (x) and from the bottom (y) over these durations in ms. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator ax = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        ax.addUpdateListener(a -> {
            mPhaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator ay = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        ay.addUpdateListener(a -> {
            mPhaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        ax.start();
        ay.start();
    }

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** [xMin, xMax, yMin, yMax] of the data, with the axes' fixed bounds applied. */
    private float[] bounds() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Half a bar is always added at each end of the x range here. MPAndroidChart adds that
        // margin only after setFitBars(true); otherwise it uses the bare smallest and largest x
        // values.
        float half = mData.getBarWidth() / 2;
        xMin = mXAxis.getAxisMinimum() != null ? mXAxis.getAxisMinimum() : xMin - half;
        xMax = mXAxis.getAxisMaximum() != null ? mXAxis.getAxisMaximum() : xMax + half;
        float range = Math.max(yMax - yMin, 1e-6f);
        yMax = mAxisLeft.getAxisMaximum() != null ? mAxisLeft.getAxisMaximum() : yMax + range * mAxisLeft.getSpaceTop() / 100f;
        yMin = mAxisLeft.getAxisMinimum() != null ? mAxisLeft.getAxisMinimum() : yMin - (yMin < 0 ? range * mAxisLeft.getSpaceBottom() / 100f : 0);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        return new float[]{xMin, Math.max(xMax, xMin + 1e-3f), yMin, yMax};
    }

    /** The visible window's width in x units. */
    private float window(float[] b) {
        float total = b[1] - b[0];
        float w = mVisibleXMax > 0 ? Math.min(mVisibleXMax, total) : total;
        return Math.max(w, Math.min(total, mVisibleXMin));
    }

    private float clampViewX(float[] b, float w) {
        float x = Float.isNaN(mViewX) ? b[0] : mViewX;
        return Math.max(b[0], Math.min(b[1] - w, x));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        float[] b = bounds();
        float w = window(b);
        if (w >= b[1] - b[0]) {
            return super.onTouchEvent(event);
        }
        // Only a horizontal drag that scrolls the window is handled. A tap selects nothing, unlike
        // MPAndroidChart, which highlights the touched bar by default. A drag also stops dead on
        // release, without the fling the library keeps going.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragStartX = event.getX();
                mDragStartViewX = clampViewX(b, w);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float perPx = w / Math.max(1, getWidth());
                mViewX = mDragStartViewX - (event.getX() - mDragStartX) * perPx;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setShader(null);
        if (!hasData()) {
            mPaint.setColor(0xFFF7B500);
            mPaint.setTextSize(12 * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float[] b = bounds();
        float w = window(b);
        float viewX = clampViewX(b, w);
        float xText = mXAxis.getTextSize() * mDensity;
        float valueText = mData.getValueTextSize() * mDensity;
        boolean legend = mLegend.isEnabled();
        RectF c = new RectF(getPaddingLeft() + 4 * mDensity,
                getPaddingTop() + mExtraTopOffset * mDensity + valueText + 4 * mDensity,
                getWidth() - getPaddingRight() - 4 * mDensity,
                getHeight() - getPaddingBottom() - mExtraBottomOffset * mDensity
                        - (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? labelHeight(xText) : 0)
                        - (legend ? 16 * mDensity : 0));
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            c.left += 36 * mDensity;
        }
        if (c.width() <= 0 || c.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, mPaint);
        }
        float sx = c.width() / w;
        float sy = c.height() / (b[3] - b[2]);
        drawYAxis(canvas, c, b, sy);
        canvas.save();
        canvas.clipRect(c.left, 0, c.right, getHeight());
        float half = mData.getBarWidth() / 2;
        float zeroY = c.bottom - (Math.max(b[2], 0) - b[2]) * sy;
        int visibleBars = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                if (e.getX() + half >= viewX && e.getX() - half <= viewX + w) {
                    visibleBars++;
                }
            }
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            int n = set.getEntries().size();
            for (int i = 0; i < n; i++) {
                BarEntry e = set.getEntries().get(i);
                if (i + 1 > Math.ceil(n * mPhaseX) || e.getX() + half < viewX || e.getX() - half > viewX + w) {
                    continue;
                }
                float left = c.left + (e.getX() - half - viewX) * sx;
                float right = c.left + (e.getX() + half - viewX) * sx;
                float top = c.bottom - (e.getY() * mPhaseY - b[2]) * sy;
                if (mDrawBarShadow) {
                    mPaint.setColor(0x22000000);
                    canvas.drawRect(left, c.top, right, c.bottom, mPaint);
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, zeroY), right, Math.max(top, zeroY), mPaint);
                if (visibleBars <= mMaxVisibleValueCount) {
                    ValueFormatter f = set.getValueFormatter();
                    String label = f != null ? f.getBarLabel(e) : ValueFormatter.plain(e.getY());
                    if (label != null) {
                        mPaint.setColor(mData.getValueTextColor());
                        mPaint.setTextSize(valueText);
                        float y = mDrawValueAboveBar ? Math.min(top, zeroY) - 3 * mDensity : Math.min(top, zeroY) + valueText;
                        canvas.drawText(label, (left + right) / 2, y, mPaint);
                    }
                }
            }
        }
        drawXAxis(canvas, c, viewX, w, sx, xText);
        canvas.restore();
        drawLegendAndDescription(canvas);
    }

    private float labelHeight(float textSize) {
        double a = Math.toRadians(Math.abs(mXAxis.getLabelRotationAngle()));
        return (float) (textSize * 1.5 + Math.sin(a) * textSize * 4);
    }

    private void drawXAxis(Canvas canvas, RectF c, float viewX, float w, float sx, float textSize) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mDensity);
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
        }
        float step = Math.max(mXAxis.getGranularity(), 1e-3f);
        if (w / step > mXAxis.getLabelCount() && mXAxis.getLabelCount() > 0) {
            step = (float) (Math.ceil(w / mXAxis.getLabelCount() / step) * step);
        }
        mPaint.setTextSize(textSize);
        for (float x = (float) (Math.ceil(viewX / step) * step); x <= viewX + w; x += step) {
            float px = c.left + (x - viewX) * sx;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(px, c.top, px, c.bottom, mPaint);
            }
            if (!mXAxis.isDrawLabelsEnabled()) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(x);
            if (label == null || label.isEmpty()) {
                continue;
            }
            mPaint.setColor(mXAxis.getTextColor());
            float angle = mXAxis.getLabelRotationAngle();
            canvas.save();
            canvas.translate(px, c.bottom + textSize * 1.2f);
            if (angle != 0) {
                canvas.rotate(angle);
                mPaint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            } else {
                mPaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText(label, 0, 0, mPaint);
            canvas.restore();
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void drawYAxis(Canvas canvas, RectF c, float[] b, float sy) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        int count = Math.max(2, mAxisLeft.getLabelCount());
        mPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float v = b[2] + (b[3] - b[2]) * i / (count - 1);
            float y = c.bottom - (v - b[2]) * sy;
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(v), c.left - 4 * mDensity, y, mPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
        }
        if (mAxisLeft.isDrawZeroLineEnabled() && b[2] < 0 && b[3] > 0) {
            float y = c.bottom + b[2] * sy;
            mPaint.setStrokeWidth(mAxisLeft.getZeroLineWidth() * mDensity);
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(c.left, y, c.right, y, mPaint);
            mPaint.setStrokeWidth(mDensity);
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float size = 10 * mDensity;
        float y = getHeight() - getPaddingBottom() - 4 * mDensity;
        mPaint.setTextSize(mLegend.getTextSize() * mDensity);
        if (mLegend.isEnabled()) {
            float x = getPaddingLeft() + 4 * mDensity;
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (IBarDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, y - size, x + size, y, mPaint);
                x += size + 4 * mDensity;
                String label = set.getLabel() == null ? "" : set.getLabel();
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(label, x, y, mPaint);
                x += mPaint.measureText(label) + 12 * mDensity;
            }
        }
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setColor(mDescription.getTextColor());
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - 4 * mDensity, y, mPaint);
        }
    }
}
