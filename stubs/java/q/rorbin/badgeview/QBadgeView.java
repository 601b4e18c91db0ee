// Stand-in for QBadgeView (library BadgeView), not served by any registry: only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * A red rounded badge with text drawn at the top-right corner of its target. Binding adds the
 * badge as a full-size overlay child of the target (which must be a ViewGroup); binding another
 * badge to the same target replaces the previous one.
 */
public class QBadgeView extends View implements Badge {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private String mText;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mBgPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mOffsetX = mOffsetY = 1 * mDensity;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // This stub attaches the badge as a child of the target only when the target is itself a
        // ViewGroup, and quietly ignores any other view. BadgeView instead puts a container in the
        // target's place that holds both the target and the badge, and throws when the target has
        // no parent ViewGroup.
        if (targetView instanceof ViewGroup) {
            ViewGroup target = (ViewGroup) targetView;
            for (int i = target.getChildCount() - 1; i >= 0; i--) {
                if (target.getChildAt(i) instanceof QBadgeView) {
                    target.removeViewAt(i);
                }
            }
            target.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        mText = text;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) {
            mBgPaint.setShadowLayer(mDensity, 0, mDensity, 0x55000000);
        } else {
            mBgPaint.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText == null) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float h = fm.descent - fm.ascent + 2 * mDensity;
        float w = Math.max(h, mTextPaint.measureText(mText) + h / 2);
        RectF r = new RectF(getWidth() - mOffsetX - w, mOffsetY, getWidth() - mOffsetX, mOffsetY + h);
        canvas.drawRoundRect(r, h / 2, h / 2, mBgPaint);
        canvas.drawText(mText, r.centerX(), r.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
