/*
 * Binds the task-detail fragment's views from an inflated layout into its fields and routes taps
 * on the send text to the fragment's onViewClicked. The constructor must run after `source` is
 * inflated, and a missing or mistyped view throws. unbind nulls every field and detaches the send
 * listener, and may be called only once.
 */
package com.landanex.aimi.module.marketing.fragment.sms.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSmsTaskDetailFragment_ViewBinding implements Unbinder {
    private MarketingSmsTaskDetailFragment target;

    /**
     * The raw send view is kept so unbind can still detach its listener after the `tvSend` field
     * has been nulled.
     */
    private View tvSendView;

    public MarketingSmsTaskDetailFragment_ViewBinding(final MarketingSmsTaskDetailFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        // The debouncing listener drops repeat taps until the main thread has run its reset, so
        // one quick double tap cannot send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingSmsTaskDetailFragment target = this.target;
        // A second unbind throws because `target` was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvNumber = null;
        target.tvStatus = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvDesc = null;
        target.swipe = null;
        target.rv = null;
        target.tvTotal = null;
        target.tvSend = null;

        // Removing the listener drops its reference to the fragment held through the view.
        tvSendView.setOnClickListener(null);
        tvSendView = null;

    }
}
