/*
 * Binds the RecyclerView with id rv and the SwipeRefreshLayout into SaleDocDocInfoPageFragment's
 * fields. ButterKnife.bind in that fragment's onCreateView resolves to this class, and unbind
 * nulls both fields when the view is destroyed.
 */
package com.landanex.aimi.module.sale.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocDocInfoPageFragment_ViewBinding implements Unbinder {
    private SaleDocDocInfoPageFragment target;

    public SaleDocDocInfoPageFragment_ViewBinding(SaleDocDocInfoPageFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SaleDocDocInfoPageFragment target = this.target;
        // A repeated unbind throws here; the fragment's onDestroyView catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mStockOneSwipe = null;
    }
}
