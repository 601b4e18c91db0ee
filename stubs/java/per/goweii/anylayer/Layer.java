// Stand-in for Layer (library per.goweii.anylayer 3.x), not served by any registry: only the
// members this app calls.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A view layer added on top of an activity's decor view. show() inflates the content, attaches it,
 * runs the data binders and click bindings, then the listeners; dismiss() detaches it again (after
 * the out animation, when one runs).
 */
public class Layer {
    protected final Context mContext;
    protected int mContentLayoutId;
    protected View mContent;
    protected FrameLayout mContainer;
    protected ViewGroup mParent;
    private boolean mShown = false;
    private Animator mRunning;

    protected final List<DataBinder> mDataBinders = new ArrayList<>();
    protected final List<ClickBinding> mClickBindings = new ArrayList<>();
    protected final List<OnShowListener> mShowListeners = new ArrayList<>();
    protected final List<OnDismissListener> mDismissListeners = new ArrayList<>();
    protected final List<OnVisibleChangeListener> mVisibleChangeListeners = new ArrayList<>();
    protected boolean mCancelableOnClickKeyBack = true;

    protected Layer(Context context) {
        mContext = context;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected Activity requireActivity() {
        Activity activity = findActivity(mContext);
        if (activity == null) {
            activity = ActivityHolder.current();
        }
        if (activity == null) {
            throw new IllegalStateException("AnyLayer: no activity to show the layer in");
        }
        return activity;
    }

    /** Builds the full-window container holding the content; subclasses add background/placement. */
    protected FrameLayout onCreateContainer(Activity activity, View content) {
        FrameLayout container = new FrameLayout(activity);
        container.addView(content);
        return container;
    }

    protected Animator onCreateInAnimator(View content) {
        return null;
    }

    protected Animator onCreateOutAnimator(View content) {
        return null;
    }

    public Layer show() {
        if (mShown) {
            return this;
        }
        Activity activity = requireActivity();
        mParent = (ViewGroup) activity.getWindow().getDecorView();
        if (mContent == null) {
            mContent = LayoutInflater.from(activity).inflate(mContentLayoutId, new FrameLayout(activity), false);
        } else if (mContent.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContent.getParent()).removeView(mContent);
        }
        mContainer = onCreateContainer(activity, mContent);
        mContainer.setFocusable(true);
        mContainer.setFocusableInTouchMode(true);
        mContainer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && mCancelableOnClickKeyBack) {
                dismiss();
            }
            return true;
        });
        mParent.addView(mContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer.requestFocus();
        mShown = true;
        for (DataBinder binder : new ArrayList<>(mDataBinders)) {
            binder.bindData(this);
        }
        for (ClickBinding binding : mClickBindings) {
            binding.bind(this);
        }
        for (OnVisibleChangeListener listener : new ArrayList<>(mVisibleChangeListeners)) {
            listener.onShow(this);
        }
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShowing(this);
        }
        final View content = mContent;
        mContainer.post(() -> {
            if (!mShown || mContent != content) {
                return;
            }
            Animator in = onCreateInAnimator(content);
            if (in == null) {
                notifyShown();
                return;
            }
            mRunning = in;
            in.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mRunning == animation) {
                        mRunning = null;
                        notifyShown();
                    }
                }
            });
            in.start();
        });
        return this;
    }

    private void notifyShown() {
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShown(this);
        }
    }

    public void dismiss() {
        if (!mShown) {
            return;
        }
        mShown = false;
        if (mRunning != null) {
            Animator running = mRunning;
            mRunning = null;
            running.cancel();
        }
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismissing(this);
        }
        final FrameLayout container = mContainer;
        Animator out = container.isLaidOut() ? onCreateOutAnimator(mContent) : null;
        if (out == null) {
            detach(container);
            return;
        }
        mRunning = out;
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mRunning == animation) {
                    mRunning = null;
                }
                detach(container);
            }
        });
        out.start();
    }

    private void detach(FrameLayout container) {
        if (container.getParent() == null) {
            return;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        container.removeAllViews();
        for (OnVisibleChangeListener listener : new ArrayList<>(mVisibleChangeListeners)) {
            listener.onDismiss(this);
        }
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismissed(this);
        }
    }

    /** The view viewId inside the content; null before show(). */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return mContent == null ? null : (V) mContent.findViewById(viewId);
    }

    /** The view the layer is added to (the activity's decor view). */
    public ViewGroup getParent() {
        return mParent;
    }

    /** Click binding: listener (may be null) on ids, optionally dismissing first. */
    protected static final class ClickBinding {
        final OnClickListener listener;
        final int[] ids;
        final boolean dismiss;

        ClickBinding(OnClickListener listener, int[] ids, boolean dismiss) {
            this.listener = listener;
            this.ids = ids;
            this.dismiss = dismiss;
        }

        void bind(final Layer layer) {
            for (int id : ids) {
                View view = layer.getView(id);
                if (view == null) {
                    continue;
                }
                view.setOnClickListener(v -> {
                    if (dismiss) {
                        layer.dismiss();
                    }
                    if (listener != null) {
                        listener.onClick(layer, v);
                    }
                });
            }
        }
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnShowListener {
        void onShowing(Layer layer);

        void onShown(Layer layer);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }
}
