/*
 * Butter Knife binding for the pay-way fragment. The constructor resolves the return icon, the
 * list and the title by id and fails if a required view is missing or has the wrong type; no click
 * listeners are attached. unbind nulls those fields.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseOrderSelectPayWayFragment_ViewBinding implements Unbinder {
    private PurchaseOrderSelectPayWayFragment target;

    public PurchaseOrderSelectPayWayFragment_ViewBinding(PurchaseOrderSelectPayWayFragment target, View source) {
        this.target = target;

        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

    }

    @Override
    public void unbind() {
        PurchaseOrderSelectPayWayFragment target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnTv = null;
        target.mRv = null;
        target.tvTitle = null;
    }
}
