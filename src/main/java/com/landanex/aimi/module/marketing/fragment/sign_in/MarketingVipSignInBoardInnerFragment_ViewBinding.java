/*
 * Binds the fragment's annotated fields to views in the inflated layout and sends clicks on both
 * popup bars to onViewClicked; unbind() undoes all of it.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingVipSignInBoardInnerFragment_ViewBinding implements Unbinder {
    private MarketingVipSignInBoardInnerFragment target;

    /**
     * Kept so unbind() can remove the click listeners from these views.
     */
    private View llPopup1View;
    private View llPopup2View;

    public MarketingVipSignInBoardInnerFragment_ViewBinding(final MarketingVipSignInBoardInnerFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field or method in that error.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'", TextView.class);
        target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'", ImageView.class);
        target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'", TextView.class);
        target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'", ImageView.class);
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        llPopup1View = view;
        // The debouncing listener drops a click that comes right after another, so a quick double
        // tap opens one menu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
        llPopup2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingVipSignInBoardInnerFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields and listeners stops the fragment and the views from keeping each
        // other once the layout is gone.
        target.mRv = null;
        target.mSwipe = null;
        target.mTvPopup1 = null;
        target.mIvPopup1 = null;
        target.mTvPopup2 = null;
        target.mIvPopup2 = null;
        target.mLine = null;

        llPopup1View.setOnClickListener(null);
        llPopup1View = null;
        llPopup2View.setOnClickListener(null);
        llPopup2View = null;
    }
}
