/*
 * Connects the fragment's annotated fields to views in an inflated layout by id and sends clicks
 * on the three filter rows to onViewClick. The constructor must get a view tree that holds every
 * id, because each lookup is the required kind and fails when a view is missing. unbind reverses
 * the work: it clears the fields, removes the three click listeners and drops the fragment
 * reference, so a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillToCountsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the same fragment's fields; it is set to null to mark the bindings
     * as cleared.
     */
    private MarSecKillToCountsDetailFragment target;

    /**
     * The three clickable filter rows are kept here so unbind can remove their listeners after the
     * fragment's own fields are set to null.
     */
    private View view7f090800;
    private View view7f090802;
    private View view7f090804;

    /**
     * Each clickable row is looked up as a plain View, cast to LinearLayout for the field, stored
     * for unbind, and then given its listener.
     */
    public MarSecKillToCountsDetailFragment_ViewBinding(final MarSecKillToCountsDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'", TextView.class);
        target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClick'");
        target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
        view7f090800 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one is
        // handled, so one tap opens one filter dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The second and third rows repeat the same four steps as the first, each with its own id
        // and stored view.
        target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'", TextView.class);
        target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClick'");
        target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
        view7f090802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'mTvPopup3'", TextView.class);
        target.mIvPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'mIvPopup3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'mLlPopup3' and method 'onViewClick'");
        target.mLlPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'mLlPopup3'", LinearLayout.class);
        view7f090804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The remaining views are not clickable, so they only need a typed lookup.
        target.mLlFilterHead = Utils.findRequiredViewAsType(source, R.id.ll_filter_head, "field 'mLlFilterHead'", LinearLayout.class);
        target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarSecKillToCountsDetailFragment target = this.target;
        // A second unbind fails here instead of acting on a fragment whose fields are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why its callbacks check mSwipe
        // before using it.
        target.mTvReturn = null;
        target.mTvPopup1 = null;
        target.mIvPopup1 = null;
        target.mLlPopup1 = null;
        target.mTvPopup2 = null;
        target.mIvPopup2 = null;
        target.mLlPopup2 = null;
        target.mTvPopup3 = null;
        target.mIvPopup3 = null;
        target.mLlPopup3 = null;
        target.mLlFilterHead = null;
        target.mLlHead = null;
        target.mRv = null;
        target.mSwipe = null;

        // The listeners are removed through the stored views, because the fragment's row fields
        // were already set to null above.
        view7f090800.setOnClickListener(null);
        view7f090800 = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
        view7f090804.setOnClickListener(null);
        view7f090804 = null;
    }
}
