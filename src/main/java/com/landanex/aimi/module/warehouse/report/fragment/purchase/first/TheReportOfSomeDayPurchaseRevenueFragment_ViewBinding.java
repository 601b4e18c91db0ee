/*
 * Binds the five title and list views that the purchase day fragment uses to views in its layout,
 * and releases them on unbind. The constructor looks each one up by resource id under the given
 * root view. unbind() clears the same five fields and must be called only once per binding.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfSomeDayPurchaseRevenueFragment_ViewBinding implements Unbinder {
  private TheReportOfSomeDayPurchaseRevenueFragment target;

  public TheReportOfSomeDayPurchaseRevenueFragment_ViewBinding(
      TheReportOfSomeDayPurchaseRevenueFragment target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    // Fails here if the layout has no RecyclerView with this id; the fragment's adapter is
    // attached to this view.
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TheReportOfSomeDayPurchaseRevenueFragment target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mReportRevenueRv = null;
  }
}
