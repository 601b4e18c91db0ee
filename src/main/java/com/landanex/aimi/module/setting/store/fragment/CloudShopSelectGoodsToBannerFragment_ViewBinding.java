/*
 * Binds the fragment's rv and swipe fields to views found in the inflated layout by id, and clears
 * those fields again on unbind.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudShopSelectGoodsToBannerFragment_ViewBinding implements Unbinder {
    private CloudShopSelectGoodsToBannerFragment target;

    public CloudShopSelectGoodsToBannerFragment_ViewBinding(CloudShopSelectGoodsToBannerFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type. The quoted
        // text names the field in that failure's message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CloudShopSelectGoodsToBannerFragment target = this.target;
        // target is set to null on the first unbind, so a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.swipe = null;
    }
}
