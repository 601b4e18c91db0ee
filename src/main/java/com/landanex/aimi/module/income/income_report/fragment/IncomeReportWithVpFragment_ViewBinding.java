/*
 * Wires the income report fragment's views and clicks from the inflated view. Six view fields are
 * looked up and cast. The custom-time label, the report button and the detail button each pass
 * their clicks to the fragment's onViewClicked, which tells them apart by view id. The three
 * clickable views are kept here so that unbind can remove their listeners after it clears the
 * fragment's fields.
 */
package com.landanex.aimi.module.income.income_report.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class IncomeReportWithVpFragment_ViewBinding implements Unbinder {
    private IncomeReportWithVpFragment target;

    /**
     * Kept only for unbind. tv_report and tv_detail have no field in the fragment, so these are
     * their only references.
     */
    private View tvCustomTimeView;
    private View tvReportView;
    private View tvDetailView;

    @UiThread
    public IncomeReportWithVpFragment_ViewBinding(final IncomeReportWithVpFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view;
        // tv_custom_time is both a field and a click source, so it is looked up once, cast into
        // the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_custom_time, "field 'tvCustomTime' and method 'onViewClicked'");
        target.tvCustomTime = Utils.castView(view, R.id.tv_custom_time, "field 'tvCustomTime'", TextView.class);
        tvCustomTimeView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
        tvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IncomeReportWithVpFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvYear = null;
        target.tvMoney = null;
        target.tvCustomTime = null;
        target.tab = null;
        target.vp = null;

        // The anonymous listeners capture the fragment, so they are removed to stop the views from
        // still pointing at it.
        tvCustomTimeView.setOnClickListener(null);
        tvCustomTimeView = null;
        tvReportView.setOnClickListener(null);
        tvReportView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
    }
}
