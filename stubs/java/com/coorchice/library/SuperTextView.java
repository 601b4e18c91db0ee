// Stand-in for SuperTextView (library SuperTextView), not served by any registry: only the members this app calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawing its own rounded background: a solid fill (or a top-to-bottom gradient from
 * the shader start to end colour, once either is set) and an optional stroke.
 */
public class SuperTextView extends TextView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mSolid = Color.TRANSPARENT;
    private int mStrokeColor = Color.TRANSPARENT;
    private Integer mShaderStart;
    private Integer mShaderEnd;
    private final float mCorner;
    private final float mStrokeWidth;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Corner radius and stroke width are fixed here at 4 dp and 1 dp, and the layout
        // attributes are ignored. The library reads both from the XML attributes, so a layout that
        // sets them looks different under this stub.
        float d = getResources().getDisplayMetrics().density;
        mCorner = 4 * d;
        mStrokeWidth = d;
    }

    public SuperTextView setSolid(int color) {
        mSolid = color;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        mStrokeColor = color;
        invalidate();
        return this;
    }

    public SuperTextView setShaderStartColor(int color) {
        mShaderStart = color;
        invalidate();
        return this;
    }

    public SuperTextView setShaderEndColor(int color) {
        mShaderEnd = color;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mStrokeWidth / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setStyle(Paint.Style.FILL);
        // In this stub, setting either shader colour is enough to switch the gradient on. The
        // library draws its shader only when shader drawing has been enabled on the view.
        if (mShaderStart != null || mShaderEnd != null) {
            int start = mShaderStart != null ? mShaderStart : mSolid;
            int end = mShaderEnd != null ? mShaderEnd : mSolid;
            mPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), start, end, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(mRect, mCorner, mCorner, mPaint);
            mPaint.setShader(null);
        } else if (mSolid != Color.TRANSPARENT) {
            mPaint.setColor(mSolid);
            canvas.drawRoundRect(mRect, mCorner, mCorner, mPaint);
        }
        if (mStrokeColor != Color.TRANSPARENT) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth);
            mPaint.setColor(mStrokeColor);
            canvas.drawRoundRect(mRect, mCorner, mCorner, mPaint);
        }
        super.onDraw(canvas);
    }
}
