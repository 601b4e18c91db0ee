/*
 * Binds a sales document detail activity's views and click handling. The constructor looks up each
 * needed view under a root view and stores it in the activity's fields. It sends taps on six views
 * to the activity's single onViewClicked handler. It keeps each clickable view in its own field so
 * that unbind can later detach the listeners and null every reference it set. unbind may run only
 * once per instance.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocOutboundInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value here is how a second unbind call is
     * detected.
     */
    private SaleDocOutboundInfoActivity target;

    /**
     * These six fields exist only so unbind can find each view again to remove its click listener;
     * they are named as they stand and hold no other state.
     */
    private View view2131300587;
    private View view2131298051;
    private View view2131299076;
    private View view2131299317;
    private View view2131300434;
    private View view2131299122;

    /**
     * Searches the window's decor view, so setContentView must already have run; otherwise the
     * required lookups below throw because the ids cannot be found.
     */
    public SaleDocOutboundInfoActivity_ViewBinding(SaleDocOutboundInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleDocOutboundInfoActivity_ViewBinding(final SaleDocOutboundInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        // tv_commit is both a field and a click target, so it is found once, cast for the field,
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        view2131300587 = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell the taps
        // apart by view id; the debouncing base class drops repeated taps that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view and the four below are bound only for clicks, so the activity has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
        view2131298051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        view2131300434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlRemarks, "method 'onViewClicked'");
        view2131299122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the field be cleared before the activity's fields
        // are nulled, so a repeated call fails at once.
        SaleDocOutboundInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tv_name = null;
        target.iv_head = null;
        target.tv_address = null;
        target.tv_number = null;
        target.tv_type = null;
        target.tv_time = null;
        target.tv_info = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_commit = null;

        // Removing each listener stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable after unbind.
        view2131300587.setOnClickListener(null);
        view2131300587 = null;
        view2131299317.setOnClickListener(null);
        view2131299317 = null;
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131298051.setOnClickListener(null);
        view2131298051 = null;
        view2131300434.setOnClickListener(null);
        view2131300434 = null;
        view2131299122.setOnClickListener(null);
        view2131299122 = null;
    }
}
