/*
 * setText trims the name, keeps its first code point upper-cased, and picks a background colour by
 * hashing the whole trimmed text into COLORS. onDraw fills the background through the overridable
 * drawShape, then centres that character on it. Subclasses change only the shape.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text avatar: the first character of a name drawn in white on a rounded square whose colour
 * follows the name, so the same name always gets the same colour.
 */
public class CharAvatarRectView extends View {

    private static final int[] COLORS = {
            0xFF5B8FF9, 0xFF61DDAA, 0xFFF6BD16, 0xFF7262FD, 0xFF78D3F8,
            0xFF9661BC, 0xFFF6903D, 0xFF008685, 0xFFF08BB4, 0xFFFF6A3C};

    protected final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private String firstChar = "";

    public CharAvatarRectView(Context context) {
        this(context, null);
    }

    public CharAvatarRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // This colour applies until the first setText.
        bgPaint.setColor(COLORS[0]);
    }

    public void setText(CharSequence name) {
        text = name == null ? "" : name.toString().trim();
        // offsetByCodePoints keeps a surrogate pair whole rather than cutting it in half.
        firstChar = TextUtils.isEmpty(text) ? "" : text.substring(0, text.offsetByCodePoints(0, 1)).toUpperCase();
        // Masking the sign bit keeps the index non-negative when hashCode is negative; equal
        // trimmed text always maps to the same colour.
        bgPaint.setColor(COLORS[(text.hashCode() & 0x7fffffff) % COLORS.length]);
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** Draws the background shape; a rounded square here. */
    protected void drawShape(Canvas canvas, int w, int h) {
        // The corner radius is an eighth of the shorter side; for example, 80 px gives a radius of
        // 10.
        float r = Math.min(w, h) / 8f;
        canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, bgPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Nothing is drawn until layout has given the view a size.
        if (w == 0 || h == 0) {
            return;
        }
        drawShape(canvas, w, h);
        textPaint.setTextSize(Math.min(w, h) * 0.45f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so shifting the baseline by half of (ascent + descent) centres the
        // glyph box vertically on h / 2.
        canvas.drawText(firstChar, w / 2f, h / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
