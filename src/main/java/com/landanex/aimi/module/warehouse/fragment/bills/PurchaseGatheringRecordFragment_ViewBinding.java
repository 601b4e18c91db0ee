/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields with views looked up by id in
 * the given root, and nulls them again on unbind. Utils.findRequiredViewAsType throws when a view
 * with that id is missing or has another type, so the layout must contain both.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseGatheringRecordFragment_ViewBinding implements Unbinder {
    private PurchaseGatheringRecordFragment target;

    public PurchaseGatheringRecordFragment_ViewBinding(PurchaseGatheringRecordFragment target,
                                                       View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mGatheringSwipe = Utils.findRequiredViewAsType(source, R.id.gathering_swipe, "field 'mGatheringSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseGatheringRecordFragment target = this.target;
        // A second unbind is rejected because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mGatheringSwipe = null;
    }
}
