/*
 * A single-line, vertically centred TextView that shrinks its font until the text fits its width.
 * Text and width changes both call refitText, which starts from the construction-time size and
 * steps down one pixel at a time to a floor of 3.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 *         适应textview
 */
public class FitTextView extends TextView {

    private Paint mTextPaint;
    private float mMaxTextSize;
    private float mMinTextSize = 3;

    public FitTextView(final Context context) {
        this(context, null);
    }

    public FitTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(this.getGravity() | Gravity.CENTER_VERTICAL);
        this.setLines(1);
        initialise();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Before the first layout the width is 0, so refitText does nothing and onSizeChanged fits
        // the text later.
        refitText(text.toString(), this.getWidth());
        super.onTextChanged(text, start, before, after);
    }

    /**
     * 初始化参数
     */
    private void initialise() {
        mTextPaint = new TextPaint();
        mTextPaint.set(this.getPaint());
        // Ceiling for every refit; shrinking never lowers it, so text can grow back when width
        // increases.
        mMaxTextSize = this.getTextSize();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw,
                                 final int oldh) {
        if (w != oldw) {
            refitText(this.getText().toString(), w);
        }
    }

    /**
     * 缩小字号直到文字能放入可用宽度
     */
    private void refitText(final String text, final int textWidth) {
        if (textWidth > 0) {
            int availableWidth = textWidth - this.getPaddingLeft()
                    - this.getPaddingRight();
            float trySize = mMaxTextSize;

            mTextPaint.setTextSize(trySize);
            // With 180 pixels available and text measuring 200 at 40px, the size drops to 39, then
            // 38 and so on until it fits; at 3 or below it stops at 3 even if the text still
            // overflows.
            while (mTextPaint.measureText(text) > availableWidth) {
                trySize -= 1;
                if (trySize <= mMinTextSize) {
                    trySize = mMinTextSize;
                    break;
                }
                mTextPaint.setTextSize(trySize);
            }
            // setTextSize expects sp, so 36px at a scaledDensity of 3 becomes 12sp, which draws at
            // 36px again.
            this.setTextSize(px2sp(getContext(), trySize));
        }

    }

    /**
     * px转sp
     */
    public static float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }

}
