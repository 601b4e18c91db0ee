/*
 * Connects the detail fragment's three view fields to views found by id in the given root. Each
 * lookup is required and typed, so a missing or mismatched view fails at bind time. unbind clears
 * the fields once; a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.income.income_report.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeReportDetailFragment_ViewBinding implements Unbinder {
  private IncomeReportDetailFragment target;

  public IncomeReportDetailFragment_ViewBinding(IncomeReportDetailFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeReportDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails the null
    // check above.
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
  }
}
