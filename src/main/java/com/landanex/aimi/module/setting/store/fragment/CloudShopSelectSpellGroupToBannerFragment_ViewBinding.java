/*
 * Binds the spell-group picker fragment's rv list and swipe refresh layout to views found in a
 * source view, and later clears both fields. The constructor fills the fields, and unbind may run
 * only once after it.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudShopSelectSpellGroupToBannerFragment_ViewBinding implements Unbinder {
    private CloudShopSelectSpellGroupToBannerFragment target;


    public CloudShopSelectSpellGroupToBannerFragment_ViewBinding(CloudShopSelectSpellGroupToBannerFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }


    @Override
    public void unbind() {
        CloudShopSelectSpellGroupToBannerFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding releases its
        // fragment exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.swipe = null;
    }
}
