/*
 * Looks up eight views of MarBoxjfDetailLsFragment in an inflated layout by resource id and stores
 * each one, cast to its widget class, in the fragment field of the same name. unbind later nulls
 * those same fields. The constructor needs a root view that contains every one of these ids, and
 * unbind may run at most once for each instance.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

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

public class MarBoxjfDetailLsFragment_ViewBinding implements Unbinder {
  private MarBoxjfDetailLsFragment target;

  public MarBoxjfDetailLsFragment_ViewBinding(MarBoxjfDetailLsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name is used in that error message.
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
    MarBoxjfDetailLsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the check above and
    // throws rather than running again.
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
