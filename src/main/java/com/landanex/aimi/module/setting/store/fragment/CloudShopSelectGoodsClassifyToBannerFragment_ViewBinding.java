/*
 * Wires the fragment's rv field to the RecyclerView with id rv and clears it again on unbind.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Looks up the category list rv in the inflated layout.
 */
public class CloudShopSelectGoodsClassifyToBannerFragment_ViewBinding implements Unbinder {
    private CloudShopSelectGoodsClassifyToBannerFragment target;

    public CloudShopSelectGoodsClassifyToBannerFragment_ViewBinding(CloudShopSelectGoodsClassifyToBannerFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so
        // the layout must contain it.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CloudShopSelectGoodsClassifyToBannerFragment target = this.target;
        // Guards against a double unbind, since the first call nulls target just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv = null;
    }
}
