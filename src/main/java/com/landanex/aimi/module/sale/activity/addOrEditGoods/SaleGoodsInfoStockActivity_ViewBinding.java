/*
 * Connects SaleGoodsInfoStockActivity to its layout. It stores the ExpandableListView in mElv and
 * routes returnTv clicks to onViewClicked through a debouncing listener; unbind reverses this
 * once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 商品库存
 */

public class SaleGoodsInfoStockActivity_ViewBinding implements Unbinder {
    private SaleGoodsInfoStockActivity target;

    private View returnTvView;

    public SaleGoodsInfoStockActivity_ViewBinding(SaleGoodsInfoStockActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoStockActivity_ViewBinding(final SaleGoodsInfoStockActivity target, View source) {
        this.target = target;

        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
        // Throws if the layout has no returnTv or elv view.
        View view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsInfoStockActivity target = this.target;
        // A second unbind throws here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mElv = null;

        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
