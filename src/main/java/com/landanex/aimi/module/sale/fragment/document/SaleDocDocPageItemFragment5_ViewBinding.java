/*
 * Connects a SaleDocDocPageItemFragment5 to its layout. The constructor fills the fragment's view
 * fields by resource id and wires four clickable rows, the three item rows and the shop row, to
 * the fragment's onViewClicked; unbind nulls every field and detaches those listeners. Each
 * clickable row is also handed to the fragment as a LinearLayout field, and the page adds order
 * status, shop and filter views. The binding keeps private copies of the four rows so unbind can
 * still reach them after clearing the fragment's fields. Construction happens once per layout, and
 * unbind may run only once.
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

public class SaleDocDocPageItemFragment5_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and unbind; a second unbind finds null and throws
     * IllegalStateException.
     */
    private SaleDocDocPageItemFragment5 target;
    private View llItem11View;
    private View shopLlView;
    private View llItem12View;
    private View llItem13View;

    public SaleDocDocPageItemFragment5_ViewBinding(final SaleDocDocPageItemFragment5 target, View source) {
        this.target = target;

        // Lookups throw, citing the quoted description, when an id is missing or its view has
        // another type; for example, if an id bound as a TextView points at an ImageView, binding
        // fails here instead of later.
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
        View view;
        // A row that is both a field and a click target is looked up untyped first, so the same
        // View object can be cast for the field and kept for the listener; castView then throws if
        // it is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_item1_1, "field 'mLlItem11' and method 'onViewClicked'");
        target.mLlItem11 = Utils.castView(view, R.id.ll_item1_1, "field 'mLlItem11'", LinearLayout.class);
        // unbind removes the listener through this private copy, not mLlItem11, because the
        // fragment's field is nulled before that step.
        llItem11View = view;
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
        shopLlView = view;
        // The shop row shares onViewClicked with the item rows, receiving the clicked view as
        // argument; the debouncing listener ignores a repeat click until it has re-enabled itself,
        // so a quick double tap on any row reaches the fragment once.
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
        llItem12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item1_3, "field 'mLlItem13' and method 'onViewClicked'");
        target.mLlItem13 = Utils.castView(view, R.id.ll_item1_3, "field 'mLlItem13'", LinearLayout.class);
        llItem13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The filter container is bound for the fragment's use but gets no listener here, so it
        // needs no private copy.
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading into a local before clearing this.target keeps access to the old fragment for
        // the nulling below.
        SaleDocDocPageItemFragment5 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop references to views of a layout being torn
        // down; any later use of these fields in the fragment sees null.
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

        // Each anonymous listener captured the fragment, so clearing the listeners removes that
        // path from these views back to the fragment.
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
