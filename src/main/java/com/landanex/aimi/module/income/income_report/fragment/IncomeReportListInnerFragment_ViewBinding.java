/*
 * Binds the income report list fragment's RecyclerView (R.id.rv) and SwipeRefreshLayout
 * (R.id.swipe) from the inflated view into its fields, and unbind sets both fields back to null.
 */
package com.landanex.aimi.module.income.income_report.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeReportListInnerFragment_ViewBinding implements Unbinder {
    private IncomeReportListInnerFragment target;

    @UiThread
    public IncomeReportListInnerFragment_ViewBinding(IncomeReportListInnerFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IncomeReportListInnerFragment target = this.target;
        // The first unbind nulls target, so a second call fails here instead of writing into a
        // cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.swipe = null;
    }
}
