/*
 * Finds the six views that the fragment marks with @BindView under its root view and assigns them
 * to its fields. Each lookup fails with the field's name when its id is missing or the view has
 * another type. unbind later clears the same fields.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreTheReportOfSomeDayRevenueSecFragment_ViewBinding implements Unbinder {
  private PreTheReportOfSomeDayRevenueSecFragment target;

  public PreTheReportOfSomeDayRevenueSecFragment_ViewBinding(
      PreTheReportOfSomeDayRevenueSecFragment target, View source) {
    this.target = target;

    // Each lookup gives a typed view, so the fields can be used without a cast.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mSomeDaySwipe = Utils.findRequiredViewAsType(source, R.id.some_day_swipe, "field 'mSomeDaySwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreTheReportOfSomeDayRevenueSecFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mReportRevenueRv = null;
    target.mSomeDaySwipe = null;
  }
}
