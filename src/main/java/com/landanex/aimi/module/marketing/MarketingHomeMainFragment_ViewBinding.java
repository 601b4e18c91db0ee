/*
 * Binds MarketingHomeMainFragment's views. It finds the title bar views and the grid RecyclerView
 * in the given root view and stores them in the fragment's fields. No click listeners are
 * installed, so unbind only nulls those fields. There is only a constructor that takes a view,
 * since the fragment binds against its own inflated root rather than a window.
 */
package com.landanex.aimi.module.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingHomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the guard against a second unbind.
   */
  private MarketingHomeMainFragment target;

  @UiThread
  public MarketingHomeMainFragment_ViewBinding(MarketingHomeMainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root view or has the wrong type, so the
    // layout must contain all five ids.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mMarketHomeRv = Utils.findRequiredViewAsType(source, R.id.market_home_rv, "field 'mMarketHomeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingHomeMainFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after unbind; any later access by the
    // fragment sees null.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mMarketHomeRv = null;
  }
}
