/*
 * Looks up the six annotated views of MarCbcReportOfSomeDayDetailFragment in the inflated layout
 * and assigns them to its fields, then clears them on unbind. The constructor needs the fragment's
 * root view, and unbind can run only once.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcReportOfSomeDayDetailFragment_ViewBinding implements Unbinder {
  private MarCbcReportOfSomeDayDetailFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing or the view has
   * another type.
   */
  public MarCbcReportOfSomeDayDetailFragment_ViewBinding(MarCbcReportOfSomeDayDetailFragment target, View source) {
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
    MarCbcReportOfSomeDayDetailFragment target = this.target;
    // A second call throws because the first one nulled target; the fields are then nulled so the
    // fragment's null checks on mSomeDaySwipe see that the views are gone.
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
