/*
 * Connects MarTreasureDetailLsFragment to its inflated layout, ButterKnife style. The constructor
 * finds eight views under the root by id and assigns them to the fragment's @BindView fields,
 * checking each one's type. unbind clears the fields and the stored target, so the fragment's
 * listeners and lambdas must not touch these views after that point.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarTreasureDetailLsFragment_ViewBinding implements Unbinder {
  private MarTreasureDetailLsFragment target;

  /**
   * Every id must exist in source with the requested class, or findRequiredViewAsType throws; the
   * field name in quotes is used only in that message.
   */
  public MarTreasureDetailLsFragment_ViewBinding(MarTreasureDetailLsFragment target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mDateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarTreasureDetailLsFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightTv = null;
    target.mTitleRightIv = null;
    target.mRv = null;
    target.mSwipe = null;
    target.mDateLl = null;
    target.mTitleRlTop = null;
  }
}
