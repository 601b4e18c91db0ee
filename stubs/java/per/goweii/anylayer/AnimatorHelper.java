// Stand-in for AnimatorHelper (library per.goweii.anylayer 3.x), not served by any registry: only
// the members this app calls.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** Ready-made content animators. */
public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    /** Slides target up from below its own bottom edge into place. */
    public static Animator createBottomInAnim(View target) {
        int height = target.getMeasuredHeight() > 0 ? target.getMeasuredHeight() : target.getHeight();
        return ObjectAnimator.ofFloat(target, "translationY", height, 0);
    }

    /** Slides target down out of place by its own height. */
    public static Animator createBottomOutAnim(View target) {
        int height = target.getMeasuredHeight() > 0 ? target.getMeasuredHeight() : target.getHeight();
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), height);
    }

    static Animator createTopInAnim(View target) {
        int height = target.getMeasuredHeight() > 0 ? target.getMeasuredHeight() : target.getHeight();
        return ObjectAnimator.ofFloat(target, "translationY", -height, 0);
    }

    static Animator createTopOutAnim(View target) {
        int height = target.getMeasuredHeight() > 0 ? target.getMeasuredHeight() : target.getHeight();
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), -height);
    }

    static Animator createRightInAnim(View target) {
        int width = target.getMeasuredWidth() > 0 ? target.getMeasuredWidth() : target.getWidth();
        return ObjectAnimator.ofFloat(target, "translationX", width, 0);
    }

    static Animator createRightOutAnim(View target) {
        int width = target.getMeasuredWidth() > 0 ? target.getMeasuredWidth() : target.getWidth();
        return ObjectAnimator.ofFloat(target, "translationX", target.getTranslationX(), width);
    }

    static Animator createAlphaInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
    }

    static Animator createAlphaOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f);
    }
}
