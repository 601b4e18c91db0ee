/*
 * Connects the provider picker fragment to its layout. The constructor fills the fragment's view
 * fields, then walks CLICKS, finds each view and gives it a debounced listener that passes the
 * clicked view to onViewClicked. unbind nulls every field, detaches every listener, and throws if
 * called a second time.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

/**
 * Binds the provider picker's list, filter bar and header, and sends clicks on the navigation,
 * filter, add, search and menu views to onViewClicked.
 */
public class StockPurchaseSelectProviderFragment_ViewBinding implements Unbinder {
    /**
     * Slot i of clickViews holds the view for CLICKS[i]. Because all of them share one handler,
     * onViewClicked must tell them apart by the view passed in, for example by its id.
     */
    private static final int[] CLICKS = {R.id.iv_navigation, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3,
            R.id.iv_add, R.id.iv_search_customer, R.id.iv_right_menu};

    private StockPurchaseSelectProviderFragment target;
    /**
     * Sized from CLICKS, so the loop in unbind visits exactly the views that received listeners.
     */
    private final View[] clickViews = new View[CLICKS.length];

    public StockPurchaseSelectProviderFragment_ViewBinding(final StockPurchaseSelectProviderFragment target, View source) {
        this.target = target;

        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
        target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
        // iv_navigation is also listed in CLICKS, so the same view is looked up again in the loop
        // below.
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mLlShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'mLlShaixuan'", LinearLayout.class);
        target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
        target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
        target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
        target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
        target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
        target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
        for (int i = 0; i < CLICKS.length; i++) {
            // A missing id throws at bind time, with the message naming the onViewClicked binding.
            clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            // Debounced, so a quick second tap is dropped before it reaches onViewClicked.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        StockPurchaseSelectProviderFragment target = this.target;
        // target is nulled on the first call, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.app_bar = null;
        target.mCustomerRv = null;
        target.mCustomerSwipe = null;
        target.mIvNavigation = null;
        target.mTopTitleTv = null;
        target.mLlShaixuan = null;
        target.tv_popup_1 = null;
        target.tv_popup_2 = null;
        target.tv_popup_3 = null;
        target.tv_under_line = null;
        target.iv_popup_1 = null;
        target.iv_popup_2 = null;
        target.iv_popup_3 = null;
        // Removing the listeners stops the views from keeping a reference to the fragment after
        // unbind.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
