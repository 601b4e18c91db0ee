/*
 * An EditText that draws a round grey clear mark with a white cross at its right end while it has
 * focus and holds text; a tap on the mark empties the field. updateClear() decides whether the
 * mark shows and is driven by text changes and focus changes. onDraw paints the mark, and
 * onTouchEvent catches taps in the strip the mark sits in.
 */
package com.landanex.aimi.module.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that draws a round clear mark at its right end while it has focus and holds text;
 * tapping the mark empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of the mark in pixels, 8dp scaled by screen density.
     */
    private float radius;
    /**
     * Whether the mark is shown. onDraw and onTouchEvent both read it, so drawing and tapping stay
     * in step.
     */
    private boolean showClear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Falls back to the platform's edit-text style so the field looks like a normal EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For example, on a density-2 screen the radius is 16px.
        radius = 8 * getResources().getDisplayMetrics().density;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText("") from a clear tap, which hides the
                // mark again.
                updateClear();
            }
        });
        // This uses the view's only focus listener slot; a host that sets its own focus listener
        // replaces it, and the mark then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClear());
    }

    private void updateClear() {
        // The mark shows only when the field has focus and is not empty.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        if (show != showClear) {
            showClear = show;
            // Reserves three radii on the right so the text does not run under the mark. For
            // example, at radius 16px that is 48px.
            int pad = show ? (int) (radius * 3) : 0;
            // Math.max keeps a larger right padding already set. When the mark hides, pad is 0, so
            // the padding stays where it is and only ever grows.
            setPadding(getPaddingLeft(), getPaddingTop(), Math.max(getPaddingRight(), pad), getPaddingBottom());
            // Redraws so the mark appears or disappears right away.
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showClear) {
            return;
        }
        // The scroll offsets are added because the canvas is in scrolled coordinates; without them
        // the mark would drift when the text scrolls. The centre sits 1.5 radii from the right
        // edge.
        float cx = getScrollX() + getWidth() - radius * 1.5f;
        float cy = getScrollY() + getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#CCCCCC"));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(radius / 4);
        // The cross arms reach 0.4 of the radius from the centre in each direction.
        float d = radius / 2.5f;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone is the right three radii of the view, the same width as the padding
        // reserved in updateClear.
        if (showClear && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - radius * 3) {
            setText("");
            // The tap is consumed, so it does not move the cursor or open the keyboard.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
