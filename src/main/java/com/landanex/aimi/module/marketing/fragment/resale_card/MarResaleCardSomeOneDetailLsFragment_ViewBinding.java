/*
 * Fills the fragment's view fields from the inflated layout by resource id, and clears them again
 * on unbind. Each lookup is a required view of a fixed type, so a missing id or a wrong type fails
 * while binding rather than later on use.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

public class MarResaleCardSomeOneDetailLsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null on unbind so that a second unbind can be detected.
   */
  private MarResaleCardSomeOneDetailLsFragment target;

  /**
   * Looks up all seven views under source and assigns them straight to the fragment's fields.
   */
  public MarResaleCardSomeOneDetailLsFragment_ViewBinding(MarResaleCardSomeOneDetailLsFragment target,
      View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mInMoneyTv = Utils.findRequiredViewAsType(source, R.id.in_money_tv, "field 'mInMoneyTv'", TextView.class);
    target.mOutMoneyTv = Utils.findRequiredViewAsType(source, R.id.out_money_tv, "field 'mOutMoneyTv'", TextView.class);
    target.mTreasureRv = Utils.findRequiredViewAsType(source, R.id.treasure_rv, "field 'mTreasureRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarResaleCardSomeOneDetailLsFragment target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment no longer holds views from a destroyed layout.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mInMoneyTv = null;
    target.mOutMoneyTv = null;
    target.mTreasureRv = null;
    target.mSwipe = null;
  }
}
