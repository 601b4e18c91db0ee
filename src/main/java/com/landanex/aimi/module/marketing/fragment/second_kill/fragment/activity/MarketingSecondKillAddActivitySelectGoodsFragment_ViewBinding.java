/*
 * Connects the goods selection fragment to its layout. The four view fields are looked up by id,
 * with a failure if any is missing, and the commit view gets a click listener that calls
 * onViewClicked. unbind clears those fields and the listener, and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSecondKillAddActivitySelectGoodsFragment_ViewBinding implements Unbinder {
    private MarketingSecondKillAddActivitySelectGoodsFragment target;

    private View tvCommit;

    public MarketingSecondKillAddActivitySelectGoodsFragment_ViewBinding(final MarketingSecondKillAddActivitySelectGoodsFragment target, View source) {
        this.target = target;

        View view;
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // The commit view is kept so unbind can detach its listener; DebouncingOnClickListener
        // ignores rapid repeat taps before they reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MarketingSecondKillAddActivitySelectGoodsFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
        target.tvTotal = null;

        tvCommit.setOnClickListener(null);
        tvCommit = null;
    }
}
