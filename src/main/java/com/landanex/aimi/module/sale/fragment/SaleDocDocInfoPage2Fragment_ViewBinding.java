/*
 * Looks up a RecyclerView and a SwipeRefreshLayout by id in the given root view and stores them in
 * the target fragment's fields; unbind later nulls both fields so the fragment stops referencing
 * those views.
 */
package com.landanex.aimi.module.sale.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocDocInfoPage2Fragment_ViewBinding implements Unbinder {
    private SaleDocDocInfoPage2Fragment target;

    public SaleDocDocInfoPage2Fragment_ViewBinding(SaleDocDocInfoPage2Fragment target, View source) {
        this.target = target;

        // ButterKnife fails here with an exception naming the field when source holds no view with
        // this id.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.stock_one_rv, "field 'mRv'", RecyclerView.class);
        target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SaleDocDocInfoPage2Fragment target = this.target;
        // A second unbind throws here, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mStockOneSwipe = null;
    }
}
