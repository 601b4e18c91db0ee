/*
 * Connects the views of the revenue fragment's layout to its thirteen @BindView fields and clears
 * them on unbind. The constructor resolves each id against source in order and assigns it directly
 * to the fragment, so the title bar, the three label and value pairs and the list are ready once
 * it returns. unbind nulls the stored target before clearing the fields, which makes a repeated
 * call fail instead of passing quietly.
 */
package com.landanex.aimi.module.report.fragment.purchase.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfPurchaseRevenueFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private TheReportOfPurchaseRevenueFragment target;

  @UiThread
  public TheReportOfPurchaseRevenueFragment_ViewBinding(TheReportOfPurchaseRevenueFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws with the quoted field text, so binding stops
    // at the first mismatch.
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
    // This is the RecyclerView the fragment later passes to RecyclerViewHelper together with its
    // bills adapter.
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps access to the fragment after this.target is cleared.
    TheReportOfPurchaseRevenueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references; code in the fragment that touches these fields after unbind
    // sees null.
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
