/*
 * Assigns the fragment's rv and swipe fields from views found by id in the inflated layout, and
 * sets them back to null when unbound.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudShopSelectMarketingApprovalToBannerFragment_ViewBinding implements Unbinder {
    private CloudShopSelectMarketingApprovalToBannerFragment target;

    public CloudShopSelectMarketingApprovalToBannerFragment_ViewBinding(CloudShopSelectMarketingApprovalToBannerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view's type doesn't match. The
        // quoted field name appears in that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CloudShopSelectMarketingApprovalToBannerFragment target = this.target;
        // The first unbind sets target to null, so a repeated unbind fails fast with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.swipe = null;
    }
}
