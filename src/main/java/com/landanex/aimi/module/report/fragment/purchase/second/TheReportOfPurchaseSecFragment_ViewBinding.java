/*
 * ButterKnife binding that finds the required RecyclerView by id and assigns it to the fragment.
 * unbind nulls that field, and a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfPurchaseSecFragment_ViewBinding implements Unbinder {
    private TheReportOfPurchaseSecFragment target;

    public TheReportOfPurchaseSecFragment_ViewBinding(TheReportOfPurchaseSecFragment target, View source) {
        this.target = target;

        target.mSecStockRv = Utils.findRequiredViewAsType(source, R.id.sec_stock_rv, "field 'mSecStockRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TheReportOfPurchaseSecFragment target = this.target;
        // target is cleared first so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSecStockRv = null;
    }
}
