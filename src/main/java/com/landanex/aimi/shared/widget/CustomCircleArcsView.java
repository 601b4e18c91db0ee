/*
 * setColor, setSelect and setShowSelect only store state and invalidate; onDraw does all the
 * geometry. It fits a square ring inset by half the stroke and draws the full track. It then
 * rotates the canvas -90° so angle 0 points up, and draws the coloured arc and end dot in that
 * rotated frame. The gradient shader is rebuilt on every draw because its centre depends on the
 * current size.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring gauge: a grey track with an arc of setSelect degrees (0-360) drawn from the top,
 * clockwise, in a sweep gradient of the colours given to setColor. With setShowSelect(true) a dot
 * marks the arc's end.
 */
public class CustomCircleArcsView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {Color.parseColor("#1B5AFB"), Color.parseColor("#1B5AFB")};
    private int sweep;
    private boolean showSelect = true;

    public CustomCircleArcsView(Context context) {
        this(context, null);
    }

    public CustomCircleArcsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#F0F0F0"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setColor(Color.WHITE);
    }

    public void setColor(int[] colors) {
        if (colors != null && colors.length > 0) {
            // A single colour is doubled because SweepGradient needs at least two colours.
            this.colors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
            arcPaint.setShader(null);
            invalidate();
        }
    }

    /** The arc length in degrees, 0 to 360. */
    public void setSelect(int degrees) {
        // Out-of-range values are clamped; for example, 400 becomes 360 and -5 becomes 0.
        sweep = Math.max(0, Math.min(360, degrees));
        invalidate();
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke from being clipped at the view's edge.
        float half = arcPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // With no sweep, only the track shows.
        if (sweep <= 0) {
            return;
        }
        float cx = oval.centerX();
        float cy = oval.centerY();
        canvas.save();
        // The rotation also turns the gradient, so its first colour starts at the top.
        canvas.rotate(-90, cx, cy);
        arcPaint.setShader(new SweepGradient(cx, cy, colors, null));
        canvas.drawArc(oval, 0, sweep, false, arcPaint);
        if (showSelect) {
            double rad = Math.toRadians(sweep);
            float r = oval.width() / 2f;
            // The end point lies at angle sweep in the rotated frame. For example, sweep 90 maps
            // to (cx, cy + r), which the -90 rotation shows at the right, a quarter turn clockwise
            // from the top. The dot's radius is 30% of the stroke width.
            canvas.drawCircle(cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), half * 0.6f, dotPaint);
        }
        canvas.restore();
    }
}
