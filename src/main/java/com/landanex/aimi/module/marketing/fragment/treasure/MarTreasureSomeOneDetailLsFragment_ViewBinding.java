/*
 * Attaches the nine view fields of MarTreasureSomeOneDetailLsFragment (title bar, the three
 * totals, the list and the refresh layout) to views found by id in the given root, and clears them
 * in unbind. The fragment's onBindView and later callbacks use these fields, so binding must
 * happen before they run. A second unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarTreasureSomeOneDetailLsFragment_ViewBinding implements Unbinder {
  private MarTreasureSomeOneDetailLsFragment target;

  public MarTreasureSomeOneDetailLsFragment_ViewBinding(MarTreasureSomeOneDetailLsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception, with the quoted field description in its message, if the id
    // is absent from source or is not of the given type.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mInMoneyTv = Utils.findRequiredViewAsType(source, R.id.in_money_tv, "field 'mInMoneyTv'", TextView.class);
    target.mOutMoneyTv = Utils.findRequiredViewAsType(source, R.id.out_money_tv, "field 'mOutMoneyTv'", TextView.class);
    target.mGiveMoneyTv = Utils.findRequiredViewAsType(source, R.id.give_money_tv, "field 'mGiveMoneyTv'", TextView.class);
    target.mTreasureRv = Utils.findRequiredViewAsType(source, R.id.treasure_rv, "field 'mTreasureRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarTreasureSomeOneDetailLsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of resetting the fields
    // again.
    this.target = null;

    // Dropping these references releases the fragment's hold on the old view tree, so after unbind
    // every one of these fields is null.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightTv = null;
    target.mTitleRightIv = null;
    target.mInMoneyTv = null;
    target.mOutMoneyTv = null;
    target.mGiveMoneyTv = null;
    target.mTreasureRv = null;
    target.mSwipe = null;
  }
}
