/*
 * Connects MarRechargeRecordFragment's fields to the views in the given layout and routes taps on
 * the rl_info row to its onViewClicked. The constructor looks up each id in source and fails with
 * an exception if a view is missing or of the wrong type. unbind reverses every assignment, so the
 * fragment no longer holds the views.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarRechargeRecordFragment_ViewBinding implements Unbinder {
    private MarRechargeRecordFragment target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View viewRlInfo;

    public MarRechargeRecordFragment_ViewBinding(final MarRechargeRecordFragment target, View source) {
        this.target = target;

        View view;
        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mReturnTv'", TextView.class);

        target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
        viewRlInfo = view;
        // The debouncing listener ignores taps that arrive in quick succession, so a fast double
        // tap starts only one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MarRechargeRecordFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnTv = null;
        target.tvYunshop = null;
        target.tvStatus = null;
        target.tvRule = null;
        target.tvTime = null;
        target.tvTotal = null;
        target.rv = null;
        target.swipe = null;

        // Removing the listener drops its reference to the fragment held through target.
        viewRlInfo.setOnClickListener(null);
        viewRlInfo = null;

    }
}
