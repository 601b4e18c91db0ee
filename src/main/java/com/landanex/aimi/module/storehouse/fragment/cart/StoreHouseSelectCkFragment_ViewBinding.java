/*
 * Fills the list and return-icon fields of StoreHouseSelectCkFragment from the given root view,
 * and unbind releases them.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StoreHouseSelectCkFragment_ViewBinding implements Unbinder {
    private StoreHouseSelectCkFragment target;

    public StoreHouseSelectCkFragment_ViewBinding(StoreHouseSelectCkFragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the id is not found or the
        // view type does not match.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    }

    @Override
    public void unbind() {
        StoreHouseSelectCkFragment target = this.target;
        // Binding is one-shot: once target has been cleared, any further unbind is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRv = null;
        target.mReturnTv = null;
    }
}
