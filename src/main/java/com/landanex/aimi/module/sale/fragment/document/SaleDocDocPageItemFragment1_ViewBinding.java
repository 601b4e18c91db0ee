/*
 * Binds a SaleDocDocPageItemFragment1 to its inflated layout with ButterKnife. The constructor
 * finds each view by resource id under the given root and stores it in a fragment field, and
 * unbind later clears those fields. Five LinearLayout rows (order status, item 1_1, shop, item
 * 1_2, item 1_3) get debounced click listeners that all call the fragment's single onViewClicked,
 * which must tell them apart by the clicked view. Unbind may run only once per binding, and a
 * second call throws.
 */
package com.landanex.aimi.module.sale.fragment.document;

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

/**
 * Implements Unbinder so the fragment can hold this object and release its views when its view is
 * torn down.
 */
public class SaleDocDocPageItemFragment1_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here. Unbind sets this to null, which marks the binding as
     * cleared.
     */
    private SaleDocDocPageItemFragment1 target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners after the
     * target's own fields are nulled.
     */
    private View orderStatusLlView;
    private View llItem11View;
    private View shopLlView;
    private View llItem12View;
    private View llItem13View;

    /**
     * Every lookup is required: a missing id under source, or a view of the wrong class, makes
     * ButterKnife throw with the quoted field description. The layout must therefore contain all
     * nineteen bound views.
     */
    public SaleDocDocPageItemFragment1_ViewBinding(SaleDocDocPageItemFragment1 target, View source) {
        this.target = target;

        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1, "field 'tv_under_line'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'mRv'", RecyclerView.class);
        target.mDocSureSwipe = Utils.findRequiredViewAsType(source, R.id.doc_sure_swipe, "field 'mDocSureSwipe'", SwipeRefreshLayout.class);
        target.tv_item1_1_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv, "field 'tv_item1_1_tv'", TextView.class);
        target.tv_item1_3_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv, "field 'tv_item1_3_tv'", TextView.class);
        target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv, "field 'mIvItem11Tv'", ImageView.class);
        target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv, "field 'mIvItem13Tv'", ImageView.class);
        target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
        target.mOrderStatusIv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'mOrderStatusIv'", ImageView.class);
        View view;
        // Each clickable row is fetched as a plain View first, so the same object can be cast into
        // the field, saved for unbind and given a listener. The description names both the field
        // and the method so a lookup failure points at either.
        view = Utils.findRequiredView(source, R.id.order_status_ll, "field 'mOrderStatusLl' and method 'onViewClicked'");
        target.mOrderStatusLl = Utils.castView(view, R.id.order_status_ll, "field 'mOrderStatusLl'", LinearLayout.class);
        orderStatusLlView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The listener calls the target passed to the constructor. Unbind removes the
                // listener, so it does not fire on a cleared fragment.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item1_1, "field 'mLlItem11' and method 'onViewClicked'");
        target.mLlItem11 = Utils.castView(view, R.id.ll_item1_1, "field 'mLlItem11'", LinearLayout.class);
        llItem11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
        target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shop_ll, "field 'mShopLl' and method 'onViewClicked'");
        target.mShopLl = Utils.castView(view, R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
        shopLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvItem12Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_2_tv, "field 'mTvItem12Tv'", TextView.class);
        target.mIvItem12Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_2_tv, "field 'mIvItem12Tv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item1_2, "field 'mLlItem12' and method 'onViewClicked'");
        target.mLlItem12 = Utils.castView(view, R.id.ll_item1_2, "field 'mLlItem12'", LinearLayout.class);
        llItem12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item1_3, "field 'mLlItem13' and method 'onViewClicked'");
        target.mLlItem13 = Utils.castView(view, R.id.ll_item1_3, "field 'mLlItem13'", LinearLayout.class);
        llItem13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The filter container is bound without a listener, so it is not tracked for unbind.
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SaleDocDocPageItemFragment1 target = this.target;
        // Guards against a second unbind. Clearing this.target first makes any later call fail
        // here instead of touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be collected while the
        // fragment itself lives on.
        target.tv_under_line = null;
        target.mRv = null;
        target.mDocSureSwipe = null;
        target.tv_item1_1_tv = null;
        target.tv_item1_3_tv = null;
        target.mIvItem11Tv = null;
        target.mIvItem13Tv = null;
        target.mOrderStatusTv = null;
        target.mOrderStatusIv = null;
        target.mOrderStatusLl = null;
        target.mLlItem11 = null;
        target.mShopTv = null;
        target.mShopIv = null;
        target.mShopLl = null;
        target.mTvItem12Tv = null;
        target.mIvItem12Tv = null;
        target.mLlItem12 = null;
        target.mLlItem13 = null;
        target.mFilterAllItem1 = null;

        // Removing each listener drops the reference from that view, through the anonymous
        // listener, back to the fragment.
        orderStatusLlView.setOnClickListener(null);
        orderStatusLlView = null;
        llItem11View.setOnClickListener(null);
        llItem11View = null;
        shopLlView.setOnClickListener(null);
        shopLlView = null;
        llItem12View.setOnClickListener(null);
        llItem12View = null;
        llItem13View.setOnClickListener(null);
        llItem13View = null;
    }
}
