/*
 * Binds the purchase-record fragment's three views. The constructor looks each id up in the source
 * view and assigns it to the fragment's field; findRequiredViewAsType fails if a view is missing
 * or has the wrong type. unbind nulls those fields and its own target.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcGroupMemberBuyRecordFragment_ViewBinding implements Unbinder {
    private MarCbcGroupMemberBuyRecordFragment target;

    public MarCbcGroupMemberBuyRecordFragment_ViewBinding(MarCbcGroupMemberBuyRecordFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarCbcGroupMemberBuyRecordFragment target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
    }
}
