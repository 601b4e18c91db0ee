/*
 * The cover is a FrameLayout holding a centred ProgressBar; being clickable, while visible it
 * takes the taps meant for the content beneath. Each inject call builds a new cover and remembers
 * the host it was added to. showLoading re-adds a detached cover and brings it to the front so
 * views added since do not sit over it; showContent only hides it and leaves it attached.
 */
package com.landanex.aimi.shared.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading cover laid over a screen's content. inject(activity) adds it (hidden) on top of the
 * activity's content view (again on showLoading if setContentView has removed it since);
 * showLoading() shows a spinner that blocks touches, showContent() hides it.
 */
public class StateView extends FrameLayout {

    /**
     * Container the cover goes back into; set only by inject.
     */
    private ViewGroup host;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Clickable so that, when shown, touches stop here instead of reaching views underneath.
        setClickable(true);
        setVisibility(GONE);
    }

    public static StateView inject(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        return inject(parent);
    }

    public static StateView inject(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        stateView.host = parent;
        stateView.attach();
        return stateView;
    }

    /** (Re)adds the cover to its host; a later setContentView empties the content view. */
    private void attach() {
        // Adding only while it has no parent avoids addView failing because the view already has
        // one.
        if (getParent() == null && host != null) {
            host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void showLoading() {
        attach();
        setVisibility(View.VISIBLE);
        // bringToFront makes it the host's last child, drawn above views added after inject.
        bringToFront();
    }

    public void showContent() {
        setVisibility(View.GONE);
    }
}
