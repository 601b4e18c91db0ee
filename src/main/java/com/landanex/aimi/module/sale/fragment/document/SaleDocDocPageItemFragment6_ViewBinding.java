/*
 * Binds a SaleDocDocPageItemFragment6 to its inflated layout. The constructor looks up each
 * required child view by resource id and stores it in a fragment field. It attaches debounced
 * click listeners to four layouts, all of which forward to the fragment's onViewClicked. Those
 * four views are also kept in private fields so unbind can detach their listeners. unbind undoes
 * all of this once, and a second call throws.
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

public class SaleDocDocPageItemFragment6_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats that null as the sign that the bindings were already
     * cleared.
     */
    private SaleDocDocPageItemFragment6 target;

    /**
     * These fields are the clicked layouts, held only so unbind can later remove their listeners.
     */
    private View view7f090e14;
    private View view7f0907d4;
    private View view7f0907d3;
    private View view7f0907d2;

    /**
     * Every lookup in source is required, so a missing id or a view of the wrong type makes Utils
     * throw. Fields assigned before that point stay set on the fragment.
     */
    public SaleDocDocPageItemFragment6_ViewBinding(final SaleDocDocPageItemFragment6 target, View source) {
        this.target = target;

        View view;
        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1, "field 'tv_under_line'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'mRv'", RecyclerView.class);
        target.mDocSureSwipe = Utils.findRequiredViewAsType(source, R.id.doc_sure_swipe, "field 'mDocSureSwipe'", SwipeRefreshLayout.class);

        target.tv_item1_1_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv, "field 'tv_item1_1_tv'", TextView.class);

        target.tv_item1_3_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv, "field 'tv_item1_3_tv'", TextView.class);
        target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv, "field 'mIvItem11Tv'", ImageView.class);
        target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv, "field 'mIvItem13Tv'", ImageView.class);
        target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
        target.mOrderStatusIv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'mOrderStatusIv'", ImageView.class);
        target.mOrderStatusLl = Utils.findRequiredViewAsType(source, R.id.order_status_ll, "field 'mOrderStatusLl'", LinearLayout.class);
        // The local view is reused for each clicked layout: it is found, cast into the fragment
        // field, remembered privately, then given a listener. The string passed in only describes
        // the binding in error messages.
        view = Utils.findRequiredView(source, R.id.ll_item1_1, "field 'mLlItem11' and method 'onViewClicked'");
        target.mLlItem11 = Utils.castView(view, R.id.ll_item1_1, "field 'mLlItem11'", LinearLayout.class);
        view7f0907d2 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. The same handler serves all
        // four layouts, so it passes along the clicked view p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
        target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shop_ll, "field 'mShopLl' and method 'onViewClicked'");
        target.mShopLl = Utils.castView(view, R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
        view7f090e14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvItem12Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_2_tv, "field 'mTvItem12Tv'", TextView.class);
        target.mIvItem12Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_2_tv, "field 'mIvItem12Tv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item1_2, "field 'mLlItem12' and method 'onViewClicked'");
        target.mLlItem12 = Utils.castView(view, R.id.ll_item1_2, "field 'mLlItem12'", LinearLayout.class);
        view7f0907d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item1_3, "field 'mLlItem13' and method 'onViewClicked'");
        target.mLlItem13 = Utils.castView(view, R.id.ll_item1_3, "field 'mLlItem13'", LinearLayout.class);
        view7f0907d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This last lookup gets no listener, unlike the four layouts above.
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the null check reject a repeat
        // call while the fields below can still be reset.
        SaleDocDocPageItemFragment6 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these references means neither this binding nor the fragment keeps the layout's
        // views reachable.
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

        // Each anonymous listener captures target, so leaving one attached would keep the fragment
        // reachable from its old views. The listener is therefore detached before its field is
        // dropped.
        view7f0907d2.setOnClickListener(null);
        view7f0907d2 = null;
        view7f090e14.setOnClickListener(null);
        view7f090e14 = null;
        view7f0907d3.setOnClickListener(null);
        view7f0907d3 = null;
        view7f0907d4.setOnClickListener(null);
        view7f0907d4 = null;
    }
}
