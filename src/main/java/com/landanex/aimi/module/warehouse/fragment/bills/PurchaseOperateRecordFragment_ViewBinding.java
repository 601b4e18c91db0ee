/*
 * Looks up the list and swipe-layout views by id in the given root and assigns them to the
 * fragment's fields, and nulls those fields on unbind. Utils.findRequiredViewAsType throws when
 * either id is missing from the layout or the view's type differs.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseOperateRecordFragment_ViewBinding implements Unbinder {
    private PurchaseOperateRecordFragment target;

    public PurchaseOperateRecordFragment_ViewBinding(PurchaseOperateRecordFragment target,
                                                     View source) {
        this.target = target;

        target.mStockOneRv = Utils.findRequiredViewAsType(source, R.id.stock_one_rv, "field 'mStockOneRv'", RecyclerView.class);
        target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseOperateRecordFragment target = this.target;
        // Unbinding twice fails, as the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStockOneRv = null;
        target.mStockOneSwipe = null;
    }
}
