/*
 * Wires the warehouse list fragment's rv field to the RecyclerView with id rv, and clears it on
 * unbind.
 */
package com.landanex.aimi.module.storehouse.fragment.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Binds the warehouse list's RecyclerView by id.
 */
public class StoreHouseWarehouseListFragment_ViewBinding implements Unbinder {
    private StoreHouseWarehouseListFragment target;

    public StoreHouseWarehouseListFragment_ViewBinding(StoreHouseWarehouseListFragment target, View source) {
        this.target = target;

        // Throws if the layout has no rv or it is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreHouseWarehouseListFragment target = this.target;
        // The first unbind nulls target below, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
