/*
 * Connects PaymentOrderListFragment's annotated fields to the views in its inflated layout and
 * routes clicks on rl_rece to onViewClicked. Each lookup is required, so a missing view, or one of
 * the wrong type, fails at bind time with the quoted field name in the message. unbind reverses
 * this work once: it clears the fields and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PaymentOrderListFragment_ViewBinding implements Unbinder {
    private PaymentOrderListFragment target;

    /**
     * Kept only so that unbind can remove the click listener attached to it.
     */
    private View rlReceView;

    public PaymentOrderListFragment_ViewBinding(final PaymentOrderListFragment target, View source) {
        this.target = target;

        View view;
        target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pay_order_list, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_pay_order_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvRece = Utils.findRequiredViewAsType(source, R.id.tv_rece, "field 'mTvRece'", TextView.class);
        target.mReceIv = Utils.findRequiredViewAsType(source, R.id.rece_iv, "field 'mReceIv'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mReceLl = Utils.findRequiredViewAsType(source, R.id.rece_ll, "field 'mReceLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_rece, "method 'onViewClicked'");
        rlReceView = view;
        // The debouncing listener drops taps that arrive right after one it has just handled, so a
        // quick double tap does not open PaymentFragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentOrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail the check above.
        this.target = null;

        target.returnTv = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.mTvRece = null;
        target.mReceIv = null;
        target.mTvTime = null;
        target.mReceLl = null;

        // The listener is removed as well as the reference, so the view no longer calls back into
        // the fragment.
        rlReceView.setOnClickListener(null);
        rlReceView = null;
    }
}
