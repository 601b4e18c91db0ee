/*
 * Binds the fragment's title bar views and revenue list from an inflated layout into its fields,
 * and clears them again on unbind. The constructor looks up each view by id and casts it to the
 * field's type, and unbind nulls those same fields; unbind may run only once per binding, because
 * a second call finds the target already cleared and throws.
 */
package com.landanex.aimi.module.warehouse.report.fragment.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfSomeDayRevenueFragment_ViewBinding implements Unbinder {
  private TheReportOfSomeDayRevenueFragment target;

  public TheReportOfSomeDayRevenueFragment_ViewBinding(TheReportOfSomeDayRevenueFragment target,
      View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TheReportOfSomeDayRevenueFragment target = this.target;
    // The target reference is dropped before the fields are cleared, so a repeated unbind call
    // hits this check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mReportRevenueRv = null;
  }
}
