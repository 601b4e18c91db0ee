/*
 * Finds the ExpandableListView with id elv in the given root and stores it in the fragment's mElv;
 * unbind sets the field back to null and clears the stored target.
 */
package com.landanex.aimi.module.sale.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsProductInfoPage2Fragment_ViewBinding implements Unbinder {
    private SaleGoodsProductInfoPage2Fragment target;

    public SaleGoodsProductInfoPage2Fragment_ViewBinding(SaleGoodsProductInfoPage2Fragment target, View source) {
        this.target = target;

        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        SaleGoodsProductInfoPage2Fragment target = this.target;
        // Throws if unbind is called a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mElv = null;
    }
}
