/*
 * Finds the fragment's views by resource id in the inflated root, stores each in a field of the
 * fragment, and gives four containers click listeners that all call the fragment's onViewClicked
 * with the tapped view. The constructor must run once against that root before the fragment reads
 * any of these fields. unbind is the matching teardown: it clears every field, then detaches each
 * listener. The four clickable views are also kept in this object's own view2–view5, so they can
 * still be reached after the fragment's fields are set to null.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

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

public class PreBillsInnerRvFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled in; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private PreBillsInnerRvFragment target;

    public PreBillsInnerRvFragment_ViewBinding(PreBillsInnerRvFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, with the quoted field description in
        // its message, when the id is absent from source or the view is not of the requested
        // class, so a layout without one of these ids fails here instead of leaving a null field.
        target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
        target.mOrderStatusIv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'mOrderStatusIv'", ImageView.class);
        View view;
        // One local is reused for every clickable lookup, because each found view is both cast
        // into a fragment field and given a listener.
        view = Utils.findRequiredView(source, R.id.order_status_ll, "field 'mOrderStatusLl' and method 'onViewClicked'");

        target.mOrderStatusLl = Utils.castView(view, R.id.order_status_ll, "field 'mOrderStatusLl'", LinearLayout.class);
        view2 = view;
        // With the debouncing listener, a click that lands before the previously handled click has
        // re-enabled listeners on the main thread is dropped, even when it is on another of these
        // views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable container calls this same method, so the view passed in is the
                // only thing telling the fragment which one was tapped.
                target.onViewClicked(v);
            }
        });
        target.mTvItem11Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv, "field 'mTvItem11Tv'", TextView.class);
        target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv, "field 'mIvItem11Tv'", ImageView.class);
        target.mLlItem11 = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_item1_1, "field 'mLlItem11' and method 'onViewClicked'"), R.id.ll_item1_1, "field 'mLlItem11'", LinearLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
        target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
        target.mShopLl = Utils.castView(view = Utils.findRequiredView(source, R.id.shop_ll, "field 'mShopLl' and method 'onViewClicked'"), R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvItem13Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv, "field 'mTvItem13Tv'", TextView.class);
        target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv, "field 'mIvItem13Tv'", ImageView.class);
        target.mLlItem13 = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_item1_3, "field 'mLlItem13' and method 'onViewClicked'"), R.id.ll_item1_3, "field 'mLlItem13'", LinearLayout.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvUnderLineItem1 = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1, "field 'mTvUnderLineItem1'", TextView.class);
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
        target.mDocInnerPageRv = Utils.findRequiredViewAsType(source, R.id.doc_inner_page_rv, "field 'mDocInnerPageRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }


    /**
     * These keep the clickable views for unbind, which clears the fragment's fields before it
     * removes the listeners.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    @Override
    public void unbind() {
        PreBillsInnerRvFragment target = this.target;
        // A repeated unbind fails at once, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        target.mOrderStatusTv = null;
        target.mOrderStatusIv = null;
        target.mOrderStatusLl = null;
        target.mTvItem11Tv = null;
        target.mIvItem11Tv = null;
        target.mLlItem11 = null;
        target.mShopTv = null;
        target.mShopIv = null;
        target.mShopLl = null;
        target.mTvItem13Tv = null;
        target.mIvItem13Tv = null;
        target.mLlItem13 = null;
        target.mTvUnderLineItem1 = null;
        target.mFilterAllItem1 = null;
        target.mDocInnerPageRv = null;
        target.mSwipe = null;
        // Listeners are removed through this object's own copies, since the fragment fields were
        // just cleared; until now each anonymous listener still held the fragment.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
