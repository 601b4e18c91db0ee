/*
 * Binds the fragment's four view fields and the commit click to the inflated layout, and releases
 * them on unbind.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxSetSelectItemsFragment_ViewBinding implements Unbinder {
    private MarBoxSetSelectItemsFragment target;

    private View viewTvCommit;

    public MarBoxSetSelectItemsFragment_ViewBinding(MarBoxSetSelectItemsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
        // name goes into that error message.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        viewTvCommit = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a repeated click that follows too quickly, so one tap
        // commits and pops only once.
        viewTvCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clearing target first makes a second unbind throw. Removing the click listener stops the
     * view from keeping the fragment reachable.
     */
    @Override
    public void unbind() {
        MarBoxSetSelectItemsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
        target.tvTotal = null;

        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
