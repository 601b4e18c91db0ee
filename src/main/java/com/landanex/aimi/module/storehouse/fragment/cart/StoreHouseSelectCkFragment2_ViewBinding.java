/*
 * Attaches the RecyclerView and return icon of StoreHouseSelectCkFragment2 from its inflated
 * layout, and unbind detaches them again.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StoreHouseSelectCkFragment2_ViewBinding implements Unbinder {
    private StoreHouseSelectCkFragment2 target;

    public StoreHouseSelectCkFragment2_ViewBinding(StoreHouseSelectCkFragment2 target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view has another type, so a layout
        // missing either view cannot bind.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    }

    @Override
    public void unbind() {
        StoreHouseSelectCkFragment2 target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRv = null;
        target.mReturnTv = null;
    }
}
