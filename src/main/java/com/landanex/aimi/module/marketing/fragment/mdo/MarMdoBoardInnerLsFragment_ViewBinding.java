/*
 * Butter Knife binder for MarMdoBoardInnerLsFragment. It finds the empty-state text, the
 * empty-state layout, the reload button, the swipe layout and the list by id, and stores each one
 * in the fragment's fields. unbind sets the same fields to null. No click listener is attached
 * here.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landanex.aimi.R;

/** Finds the views MarMdoBoardInnerLsFragment binds and routes its clicks. */
public class MarMdoBoardInnerLsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a second unbind then throws.
     */
    private MarMdoBoardInnerLsFragment target;

    public MarMdoBoardInnerLsFragment_ViewBinding(final MarMdoBoardInnerLsFragment target, View source) {
        this.target = target;
        // Required lookups: a missing id or a view of another class makes binding throw, naming
        // the field.
        target.mEmptingText = Utils.findRequiredViewAsType(source, R.id.empting_text, "field 'mEmptingText'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mLoadAgainBtn = Utils.findRequiredViewAsType(source, R.id.load_again_btn, "field 'mLoadAgainBtn'", Button.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mEmptingText = null;
        target.mEmptyLl = null;
        target.mLoadAgainBtn = null;
        target.mSwipe = null;
        target.mRv = null;
        // Dropping target makes any later unbind fail fast.
        target = null;
    }
}
