/*
 * Binds the store list RecyclerView of TheReportOfPurchaseSecFragment by id and type and clears it
 * on unbind. A missing view fails at bind time, and a second unbind throws.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.second;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfPurchaseSecFragment_ViewBinding implements Unbinder {
    private TheReportOfPurchaseSecFragment target;

    public TheReportOfPurchaseSecFragment_ViewBinding(TheReportOfPurchaseSecFragment target, View source) {
        this.target = target;

        target.mSecStockRv = Utils.findRequiredViewAsType(source, R.id.sec_stock_rv, "field 'mSecStockRv'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        TheReportOfPurchaseSecFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSecStockRv = null;
    }
}
