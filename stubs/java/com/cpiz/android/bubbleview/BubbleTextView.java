// Stand-in for BubbleTextView (library BubbleView), not served by any registry: only the members this app calls.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView on a rounded dark bubble with an arrow on the side given by its ArrowDirection. */
public class BubbleTextView extends TextView implements BubbleStyle {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mArrow;
    private final float mCorner;
    private final int mBasePadding;
    private ArrowDirection mDirection = ArrowDirection.None;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        // Arrow size, corner radius and padding are fixed here at 6, 4 and 8 dp, and the fill
        // colour is fixed too. The library reads these from the layout attributes.
        mArrow = 6 * d;
        mCorner = 4 * d;
        mBasePadding = (int) (8 * d);
        mPaint.setColor(0xCC000000);
        // This stub turns the text white when no attributes are given or the text is opaque black.
        // The library's BubbleTextView leaves the text colour as the layout sets it.
        if (getCurrentTextColor() == 0xFF000000 || attrs == null) {
            setTextColor(0xFFFFFFFF);
        }
        applyPadding();
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        mDirection = direction == null ? ArrowDirection.None : direction;
        applyPadding();
        invalidate();
    }

    @Override
    public ArrowDirection getArrowDirection() {
        return mDirection;
    }

    private void applyPadding() {
        int a = (int) mArrow;
        setPadding(mBasePadding + (mDirection == ArrowDirection.Left ? a : 0),
                mBasePadding + (mDirection == ArrowDirection.Up ? a : 0),
                mBasePadding + (mDirection == ArrowDirection.Right ? a : 0),
                mBasePadding + (mDirection == ArrowDirection.Down ? a : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        RectF body = new RectF(mDirection == ArrowDirection.Left ? mArrow : 0, mDirection == ArrowDirection.Up ? mArrow : 0,
                w - (mDirection == ArrowDirection.Right ? mArrow : 0), h - (mDirection == ArrowDirection.Down ? mArrow : 0));
        mPath.reset();
        mPath.addRoundRect(body, mCorner, mCorner, Path.Direction.CW);
        Path arrow = new Path();
        switch (mDirection) {
            case Up:
                arrow.moveTo(w / 2 - mArrow, mArrow);
                arrow.lineTo(w / 2, 0);
                arrow.lineTo(w / 2 + mArrow, mArrow);
                break;
            case Down:
                arrow.moveTo(w / 2 - mArrow, h - mArrow);
                arrow.lineTo(w / 2, h);
                arrow.lineTo(w / 2 + mArrow, h - mArrow);
                break;
            case Left:
                arrow.moveTo(mArrow, h / 2 - mArrow);
                arrow.lineTo(0, h / 2);
                arrow.lineTo(mArrow, h / 2 + mArrow);
                break;
            case Right:
                arrow.moveTo(w - mArrow, h / 2 - mArrow);
                arrow.lineTo(w, h / 2);
                arrow.lineTo(w - mArrow, h / 2 + mArrow);
                break;
            default:
                break;
        }
        arrow.close();
        mPath.addPath(arrow);
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
