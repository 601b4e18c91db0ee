/*
 * Fluent builder around one GuideView that it owns. Each setter writes straight into the view's
 * package-private fields and returns this, so calls can be chained. Steps and settings must be set
 * before show, which attaches the overlay to the activity's decor view and shows step 0.
 */
package com.landanex.aimi.shared.widget.guidview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds a GuideView for an activity: addView(target, style) adds a step, type/alpha/autoNext
 * set the highlight shape, the dimming (0-255) and tap-to-next; postShow shows it once the
 * window is laid out (targets need their positions).
 */
public class GuideViewHelper {

    private final Activity activity;
    private final GuideView guideView;

    public GuideViewHelper(Activity activity) {
        this.activity = activity;
        this.guideView = new GuideView(activity);
    }

    public GuideViewHelper addView(View target, LayoutStyle style) {
        // The target and its style are appended together, which keeps the view's two lists
        // aligned. A null style gives a bare highlight.
        guideView.targets.add(target);
        guideView.styles.add(style);
        return this;
    }

    public GuideViewHelper type(LightType lightType) {
        guideView.lightType = lightType;
        return this;
    }

    public GuideViewHelper autoNext() {
        guideView.autoNext = true;
        return this;
    }

    public GuideViewHelper alpha(int alpha) {
        // Not checked here; onDraw clamps the value to 0-255.
        guideView.alpha = alpha;
        return this;
    }

    public GuideViewHelper onDismiss(GuideView.OnDismissListener listener) {
        guideView.onDismissListener = listener;
        return this;
    }

    public void show() {
        guideView.show((ViewGroup) activity.getWindow().getDecorView());
    }

    public void postShow() {
        // post runs show from the decor view's message queue, after the pending layout, so the
        // targets have positions and sizes when the holes are measured.
        activity.getWindow().getDecorView().post(this::show);
    }

    public void dismiss() {
        guideView.dismiss();
    }
}
