/*
 * Binds the warehouse list fragment's return button and list view. It also routes return taps to
 * onViewClicked, and unbind clears both again.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockGoodsAllStockFragment_ViewBinding implements Unbinder {
    private StockGoodsAllStockFragment target;

    private View view2131299076;

    public StockGoodsAllStockFragment_ViewBinding(final StockGoodsAllStockFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding. castView then checks the type.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tv_return' and method 'onViewClicked'");
        target.tv_return = Utils.castView(view, R.id.returnTv, "field 'tv_return'", TextView.class);
        // Stored only so unbind can remove the listener.
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvWarehouseList = Utils.findRequiredViewAsType(source, R.id.rv_warehouse_list, "field 'rvWarehouseList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StockGoodsAllStockFragment target = this.target;
        // A second unbind call throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_return = null;
        target.rvWarehouseList = null;

        view2131299076.setOnClickListener(null);
        view2131299076 = null;
    }
}
