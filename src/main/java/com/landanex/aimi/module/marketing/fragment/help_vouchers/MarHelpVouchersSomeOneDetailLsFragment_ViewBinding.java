/*
 * Connects the bill-detail fragment to its layout. The constructor finds seven views by id under
 * the given root and stores them, typed, in the fragment's fields. unbind nulls the same fields
 * and can run only once.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

public class MarHelpVouchersSomeOneDetailLsFragment_ViewBinding implements Unbinder {
  private MarHelpVouchersSomeOneDetailLsFragment target;

  /**
   * Each lookup is required, so a missing id or a view of another class makes ButterKnife's Utils
   * throw at bind time. This stops onBindView from ever seeing a null field.
   */
  public MarHelpVouchersSomeOneDetailLsFragment_ViewBinding(
      MarHelpVouchersSomeOneDetailLsFragment target, View source) {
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
    MarHelpVouchersSomeOneDetailLsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so the two lists must stay in step.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mInMoneyTv = null;
    target.mOutMoneyTv = null;
    target.mTreasureRv = null;
    target.mSwipe = null;
  }
}
