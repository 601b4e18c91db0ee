/*
 * Draws the whole guide as one full-window view. onDraw paints the dim colour and then erases the
 * hole with a CLEAR paint, while each step's decoration is added as a child view. targets and
 * styles are parallel lists filled by GuideViewHelper, and index marks the step being shown.
 * showStep works out the target's rectangle relative to this view and asks the step's style to
 * place its decoration. The view's own click listener either advances or dismisses.
 */
package com.landanex.aimi.shared.widget.guidview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The newcomer-guide overlay: a dimmed layer over the whole window with a clear hole (rectangle,
 * circle or oval) around the current target view and that step's decoration beside it. A tap goes
 * to the next step (when autoNext is on) or closes the guide and calls OnDismissListener.
 */
public class GuideView extends FrameLayout {

    public interface OnDismissListener {
        void dismiss();
    }

    /**
     * Entry i of targets and entry i of styles together describe step i, so the two lists must
     * always grow together, as GuideViewHelper.addView does.
     */
    final List<View> targets = new ArrayList<>();
    final List<LayoutStyle> styles = new ArrayList<>();
    LightType lightType = LightType.Rectangle;
    boolean autoNext;
    /**
     * Dim level used as the overlay's alpha. onDraw clamps it, so for example 300 draws as 255 and
     * -5 as 0.
     */
    int alpha = 150;
    OnDismissListener onDismissListener;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    /**
     * Stays -1 until the first showStep, and onDraw cuts no hole while it is negative.
     */
    private int index = -1;

    public GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; this turns it back on so the dim layer is painted.
        setWillNotDraw(false);
        // A software layer gives this view its own bitmap, so CLEAR erases only the dim fill
        // instead of punching through to the window below.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Being clickable, the overlay takes every touch, so views under it cannot be tapped while
        // the guide is shown.
        setClickable(true);
        setOnClickListener(v -> {
            // With three targets, taps on steps 0 and 1 advance. The tap on step 2 dismisses,
            // because index + 1 equals 3. Without autoNext, the first tap always dismisses.
            if (autoNext && index + 1 < targets.size()) {
                showStep(index + 1);
            } else {
                dismiss();
            }
        });
    }

    /** Adds the overlay to the given root (the window's decor view) and shows the first step. */
    public void show(ViewGroup root) {
        // An empty guide is never attached, and its dismiss listener never fires.
        if (targets.isEmpty()) {
            return;
        }
        // Calling show again does not add a second overlay; it restarts at step 0.
        if (getParent() == null) {
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showStep(0);
    }

    void showStep(int step) {
        index = step;
        // Removes the previous step's decoration before the next style adds its own.
        removeAllViews();
        View target = targets.get(step);
        int[] targetLoc = new int[2];
        int[] selfLoc = new int[2];
        target.getLocationInWindow(targetLoc);
        getLocationInWindow(selfLoc);
        ViewInfo info = new ViewInfo();
        // Subtracting this view's window position from the target's gives the target's place
        // inside the overlay. For example, a target at (100, 300) over an overlay at (0, 40) gives
        // (100, 260). A target not yet laid out has width and height 0, so its hole is empty.
        info.offsetX = targetLoc[0] - selfLoc[0];
        info.offsetY = targetLoc[1] - selfLoc[1];
        info.width = target.getWidth();
        info.height = target.getHeight();
        hole.set(info.offsetX, info.offsetY, info.offsetX + info.width, info.offsetY + info.height);
        // A null style is allowed and shows the hole without any decoration.
        LayoutStyle style = styles.get(step);
        if (style != null) {
            // A decoration view still attached to another parent is detached first, because a view
            // can have only one parent.
            if (style.decoView != null && style.decoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) style.decoView.getParent()).removeView(style.decoView);
            }
            style.showDecorationOnScreen(info, this);
        }
        invalidate();
    }

    public void dismiss() {
        // Only detaches the view; the step lists and index are kept.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (onDismissListener != null) {
            onDismissListener.dismiss();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the alpha varies. Alpha 150, for example, draws black at about 59% opacity.
        canvas.drawColor(Color.argb(Math.max(0, Math.min(255, alpha)), 0, 0, 0));
        if (index < 0) {
            return;
        }
        switch (lightType) {
            case Circle:
                // The circle covers the target's longer side plus 8 pixels, so a 100 by 40 target
                // gets radius 58.
                float radius = Math.max(hole.width(), hole.height()) / 2f + 8;
                canvas.drawCircle(hole.centerX(), hole.centerY(), radius, clearPaint);
                break;
            case Oval:
                canvas.drawOval(hole, clearPaint);
                break;
            default:
                canvas.drawRect(hole, clearPaint);
                break;
        }
        // Decorations are children and are drawn after this method, so the hole never erases them.
        super.onDraw(canvas);
    }
}
