// Stand-in for DialogLayer (library per.goweii.anylayer 3.x), not served by any registry: only the
// members this app calls.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog-like layer: dimmed (or coloured) background over the activity, content placed by
 * gravity, dismissed by an outside touch or the back key unless told otherwise. A popup layer
 * (AnyLayer.popup(target)) covers only the window area below target and drops its content from
 * there.
 */
public class DialogLayer extends Layer {
    private static final int DIM_COLOR = 0x99000000;

    private final View mTarget;
    private int mGravity = -1;
    private AnimStyle mAnimStyle;
    private AnimatorCreator mContentAnimator;
    private boolean mBackgroundDim = false;
    private int mBackgroundResource = 0;
    private boolean mCancelableOnTouchOutside = true;
    private int mStatusBarViewId = 0;
    private final List<OutsideTouchedListener> mOutsideTouchedListeners = new ArrayList<>();
    private View mBackground;
    private EditText[] mSoftInputEditTexts;
    private int mOldSoftInputMode = -1;

    DialogLayer(Context context) {
        super(context);
        mTarget = null;
    }

    DialogLayer(View target) {
        super(target.getContext());
        mTarget = target;
    }

    // ---- builder ----

    public DialogLayer contentView(int layoutId) {
        mContentLayoutId = layoutId;
        mContent = null;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        mBackgroundDim = true;
        return this;
    }

    public DialogLayer backgroundResource(int resId) {
        mBackgroundResource = resId;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DialogLayer animStyle(AnimStyle style) {
        mAnimStyle = style;
        return this;
    }

    public DialogLayer contentAnimator(AnimatorCreator creator) {
        mContentAnimator = creator;
        return this;
    }

    /** The view statusBarId gets the status bar's height, so content below it clears the bar. */
    public DialogLayer asStatusBar(int statusBarId) {
        mStatusBarViewId = statusBarId;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer outsideTouchedToDismiss(boolean toDismiss) {
        mCancelableOnTouchOutside = toDismiss;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        mCancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer outsideTouched(OutsideTouchedListener listener) {
        mOutsideTouchedListeners.add(listener);
        return this;
    }

    public DialogLayer bindData(DataBinder binder) {
        mDataBinders.add(binder);
        return this;
    }

    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        mClickBindings.add(new ClickBinding(listener, viewIds, false));
        return this;
    }

    public DialogLayer onClickToDismiss(OnClickListener listener, int... viewIds) {
        mClickBindings.add(new ClickBinding(listener, viewIds, true));
        return this;
    }

    public DialogLayer onClickToDismiss(int... viewIds) {
        return onClickToDismiss(null, viewIds);
    }

    public DialogLayer onShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
        return this;
    }

    public DialogLayer onDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
        return this;
    }

    public DialogLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        mVisibleChangeListeners.add(listener);
        return this;
    }

    @Override
    public DialogLayer show() {
        super.show();
        return this;
    }

    // ---- soft input ----

    /** Keeps the keyboard usable with the layer: the window resizes and a tapped field gets it. */
    public void compatSoftInput(EditText... editTexts) {
        mSoftInputEditTexts = editTexts;
        Activity activity = findActivity(mContext);
        if (activity == null) {
            activity = ActivityHolder.current();
        }
        if (activity != null && mOldSoftInputMode == -1) {
            mOldSoftInputMode = activity.getWindow().getAttributes().softInputMode;
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        for (final EditText editText : editTexts) {
            if (editText == null) {
                continue;
            }
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
    }

    /** Undoes compatSoftInput and hides the keyboard. */
    public void removeSoftInput() {
        Activity activity = findActivity(mContext);
        if (activity == null) {
            activity = ActivityHolder.current();
        }
        if (mSoftInputEditTexts != null) {
            for (EditText editText : mSoftInputEditTexts) {
                if (editText != null) {
                    editText.setOnFocusChangeListener(null);
                }
            }
            mSoftInputEditTexts = null;
        }
        if (activity != null) {
            View focus = activity.getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            if (mOldSoftInputMode != -1) {
                activity.getWindow().setSoftInputMode(mOldSoftInputMode);
            }
        }
        mOldSoftInputMode = -1;
    }

    // ---- layout ----

    private void onOutsideTouched() {
        for (OutsideTouchedListener listener : new ArrayList<>(mOutsideTouchedListeners)) {
            listener.outsideTouched();
        }
        if (mCancelableOnTouchOutside) {
            dismiss();
        }
    }

    @Override
    protected FrameLayout onCreateContainer(Activity activity, View content) {
        FrameLayout container = new FrameLayout(activity);
        if (mTarget != null) {
            int[] location = new int[2];
            mTarget.getLocationInWindow(location);
            container.setPadding(0, location[1] + mTarget.getHeight(), 0, 0);
            container.setClipToPadding(true);
        }
        mBackground = new View(activity);
        if (mBackgroundResource != 0) {
            mBackground.setBackgroundResource(mBackgroundResource);
        } else if (mBackgroundDim) {
            mBackground.setBackgroundColor(DIM_COLOR);
        }
        mBackground.setOnClickListener(v -> onOutsideTouched());
        container.addView(mBackground, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup.LayoutParams own = content.getLayoutParams();
        FrameLayout.LayoutParams lp = own instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) own)
                : new FrameLayout.LayoutParams(own == null ? ViewGroup.LayoutParams.MATCH_PARENT : own.width,
                own == null ? ViewGroup.LayoutParams.WRAP_CONTENT : own.height);
        if (mGravity != -1) {
            lp.gravity = mGravity;
        } else if (own instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) own).gravity != -1) {
            lp.gravity = ((FrameLayout.LayoutParams) own).gravity;
        } else {
            lp.gravity = mTarget != null ? Gravity.TOP : Gravity.CENTER;
        }
        content.setClickable(true);
        // Unlike AnyLayer, which shows the content view as its layout defines it, this stub gives
        // content without a background a white, rounded, framed panel with 12 dp padding. When
        // such content is centred and full width, it also gets 32 dp side margins.
        if (content.getBackground() == null) {
            // The content's own box: a white panel in a thin frame, where the gravity puts it.
            float dp = activity.getResources().getDisplayMetrics().density;
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setStroke(Math.round(dp), 0xFFCCCCCC);
            box.setCornerRadius(8 * dp);
            content.setBackground(box);
            int pad = Math.round(12 * dp);
            content.setPadding(pad, pad, pad, pad);
            if (lp.gravity == Gravity.CENTER && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                lp.leftMargin = lp.rightMargin = Math.round(32 * dp);
            }
        }
        container.addView(content, lp);
        if (mStatusBarViewId != 0) {
            View bar = content.findViewById(mStatusBarViewId);
            if (bar != null) {
                int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
                ViewGroup.LayoutParams barLp = bar.getLayoutParams();
                if (barLp != null) {
                    barLp.height = height;
                    bar.setLayoutParams(barLp);
                }
            }
        }
        return container;
    }

    private Animator styleAnimator(View content, boolean in) {
        if (mAnimStyle == null) {
            return in ? AnimatorHelper.createAlphaInAnim(content) : AnimatorHelper.createAlphaOutAnim(content);
        }
        switch (mAnimStyle) {
            case TOP:
                return in ? AnimatorHelper.createTopInAnim(content) : AnimatorHelper.createTopOutAnim(content);
            case RIGHT:
                return in ? AnimatorHelper.createRightInAnim(content) : AnimatorHelper.createRightOutAnim(content);
            case BOTTOM:
                return in ? AnimatorHelper.createBottomInAnim(content) : AnimatorHelper.createBottomOutAnim(content);
            // ALPHA, ZOOM and LEFT all land here and only fade in this stub. In AnyLayer, ZOOM
            // scales the content while fading it, and LEFT slides it in from the left edge.
            default:
                return in ? AnimatorHelper.createAlphaInAnim(content) : AnimatorHelper.createAlphaOutAnim(content);
        }
    }

    private Animator withBackground(Animator contentAnimator, boolean in) {
        AnimatorSet set = new AnimatorSet();
        Animator background = in ? ObjectAnimator.ofFloat(mBackground, "alpha", 0f, 1f)
                : ObjectAnimator.ofFloat(mBackground, "alpha", mBackground.getAlpha(), 0f);
        if (contentAnimator == null) {
            set.play(background);
        } else {
            set.playTogether(contentAnimator, background);
        }
        set.setDuration(220);
        return set;
    }

    @Override
    protected Animator onCreateInAnimator(View content) {
        Animator animator = mContentAnimator != null ? mContentAnimator.createInAnimator(content)
                : styleAnimator(content, true);
        return withBackground(animator, true);
    }

    @Override
    protected Animator onCreateOutAnimator(View content) {
        Animator animator = mContentAnimator != null ? mContentAnimator.createOutAnimator(content)
                : styleAnimator(content, false);
        return withBackground(animator, false);
    }

    public enum AnimStyle {
        ALPHA,
        ZOOM,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    public interface OutsideTouchedListener {
        void outsideTouched();
    }
}
