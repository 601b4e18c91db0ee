/*
 * Binds the fragment's view fields to views in its inflated layout and later releases them. The
 * constructor looks up thirteen views by resource id in the given root view and stores each in the
 * matching field of the target fragment. unbind() then sets the same fields back to null and drops
 * the target. The binding therefore owns the link between fragment and views for one view
 * lifetime: construct it once the view exists, and call unbind() once when the view goes away.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfPurchaseRevenueFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind() can reach the fragment's fields; it is null after the first
   * unbind().
   */
  private TheReportOfPurchaseRevenueFragment target;

  public TheReportOfPurchaseRevenueFragment_ViewBinding(TheReportOfPurchaseRevenueFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is not of
    // the given class; the quoted field name only appears in that error message, so a layout that
    // lacks any of these ids fails at binding time rather than later.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mPurchaseTv = Utils.findRequiredViewAsType(source, R.id.purchase_tv, "field 'mPurchaseTv'", TextView.class);
    target.mPurchaseMoneyTv = Utils.findRequiredViewAsType(source, R.id.purchase_money_tv, "field 'mPurchaseMoneyTv'", TextView.class);
    target.mPurchaseNumTv = Utils.findRequiredViewAsType(source, R.id.purchase_num_tv, "field 'mPurchaseNumTv'", TextView.class);
    target.mPurchaseCountsTv = Utils.findRequiredViewAsType(source, R.id.purchase_counts_tv, "field 'mPurchaseCountsTv'", TextView.class);
    target.mPurchaseOrderTv = Utils.findRequiredViewAsType(source, R.id.purchase_order_tv, "field 'mPurchaseOrderTv'", TextView.class);
    target.mPurchaseOrderNumTv = Utils.findRequiredViewAsType(source, R.id.purchase_order_num_tv, "field 'mPurchaseOrderNumTv'", TextView.class);
    target.mReportSalesBillsLl = Utils.findRequiredViewAsType(source, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'", LinearLayout.class);
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    TheReportOfPurchaseRevenueFragment target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so no later call can work on a fragment whose fields are
    // being released.
    this.target = null;

    // Nulling each field stops the fragment from holding on to views after its view hierarchy is
    // gone.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mPurchaseTv = null;
    target.mPurchaseMoneyTv = null;
    target.mPurchaseNumTv = null;
    target.mPurchaseCountsTv = null;
    target.mPurchaseOrderTv = null;
    target.mPurchaseOrderNumTv = null;
    target.mReportSalesBillsLl = null;
    target.mReportRevenueRv = null;
    target.mMainContent = null;
  }
}
