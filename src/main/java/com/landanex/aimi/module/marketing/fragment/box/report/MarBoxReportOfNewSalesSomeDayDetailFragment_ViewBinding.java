/*
 * Attaches the fragment's six annotated view fields by looking each one up by id in the given root
 * view. findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout
 * must contain all six ids. unbind sets those fields back to null; the fragment's null checks on
 * the swipe layout rely on this. A second unbind throws because the target has already been
 * cleared.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxReportOfNewSalesSomeDayDetailFragment_ViewBinding implements Unbinder {
  private MarBoxReportOfNewSalesSomeDayDetailFragment target;

  /**
   * Binding order does not matter, since each field is filled on its own; the strings only name
   * the field in error messages.
   */
  public MarBoxReportOfNewSalesSomeDayDetailFragment_ViewBinding(
      MarBoxReportOfNewSalesSomeDayDetailFragment target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mSomeDaySwipe = Utils.findRequiredViewAsType(source, R.id.some_day_swipe, "field 'mSomeDaySwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxReportOfNewSalesSomeDayDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mReportRevenueRv = null;
    target.mSomeDaySwipe = null;
  }
}
