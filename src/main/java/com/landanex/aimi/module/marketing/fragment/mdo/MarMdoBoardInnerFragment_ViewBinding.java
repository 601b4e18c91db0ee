/*
 * Connects the views of MarMdoBoardInnerFragment to its layout and releases them again. The
 * constructor looks up each view by ID in the inflated source view and stores it in the matching
 * package-visible field. unbind clears those fields, so the fragment holds no view references
 * after its view is gone. Each binding object can be unbound once.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarMdoBoardInnerFragment_ViewBinding implements Unbinder {
  private MarMdoBoardInnerFragment target;

  /**
   * Every lookup is required: if an ID is missing from the layout or has another view type,
   * findRequiredViewAsType throws, and the quoted field name appears in the message.
   */
  public MarMdoBoardInnerFragment_ViewBinding(MarMdoBoardInnerFragment target, View source) {
    this.target = target;

    target.mMdeAmountTv = Utils.findRequiredViewAsType(source, R.id.mde_amount_tv, "field 'mMdeAmountTv'", TextView.class);
    target.mCheckDetailBtn = Utils.findRequiredViewAsType(source, R.id.check_detail_btn, "field 'mCheckDetailBtn'", TextView.class);
    target.mRechargeCountsTv = Utils.findRequiredViewAsType(source, R.id.recharge_counts_tv, "field 'mRechargeCountsTv'", TextView.class);
    target.mTakeCountsTv = Utils.findRequiredViewAsType(source, R.id.take_counts_tv, "field 'mTakeCountsTv'", TextView.class);
    target.mMdoRechargeBtn = Utils.findRequiredViewAsType(source, R.id.mdo_recharge_btn, "field 'mMdoRechargeBtn'", TextView.class);
    target.mMdoTakeCashBtn = Utils.findRequiredViewAsType(source, R.id.mdo_take_cash_btn, "field 'mMdoTakeCashBtn'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingScaleTabLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTransferCountsTv = Utils.findRequiredViewAsType(source, R.id.transfer_counts_tv, "field 'mTransferCountsTv'", TextView.class);
    target.mMdoTransferBtn = Utils.findRequiredViewAsType(source, R.id.mdo_transfer_btn, "field 'mMdoTransferBtn'", TextView.class);
    target.tvConvertCount = Utils.findRequiredViewAsType(source, R.id.tv_convert_count, "field 'tvConvertCount'", TextView.class);
    target.tvGotoConvert = Utils.findRequiredViewAsType(source, R.id.tv_goto_convert, "field 'tvGotoConvert'", TextView.class);
    target.mTvEarningsCount = Utils.findRequiredViewAsType(source, R.id.tv_earnings_count, "field 'mTvEarningsCount'", TextView.class);
    target.mEarningsDetailBtn = Utils.findRequiredViewAsType(source, R.id.earnings_detail_btn, "field 'mEarningsDetailBtn'", TextView.class);
    target.mLookDetailBtn = Utils.findRequiredViewAsType(source, R.id.look_detail_btn, "field 'mLookDetailBtn'", TextView.class);
    target.mTvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'mTvTeamCount'", TextView.class);
  }

  /**
   * Sets every bound field back to null so the destroyed view hierarchy can be garbage-collected
   * while the fragment itself lives on.
   */
  @Override
  public void unbind() {
    MarMdoBoardInnerFragment target = this.target;
    // A second call finds target already null and throws, so unbinding twice fails loudly and
    // never silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, and the local copy is used to null them, so the
    // guard above fires on any later call.
    this.target = null;

    target.mMdeAmountTv = null;
    target.mCheckDetailBtn = null;
    target.mRechargeCountsTv = null;
    target.mTakeCountsTv = null;
    target.mMdoRechargeBtn = null;
    target.mMdoTakeCashBtn = null;
    target.mTab = null;
    target.mLlTab = null;
    target.mVp = null;
    target.mAppBar = null;
    target.mTransferCountsTv = null;
    target.mMdoTransferBtn = null;
    target.tvConvertCount = null;
    target.tvGotoConvert = null;
    target.mTvEarningsCount = null;
    target.mEarningsDetailBtn = null;
    target.mLookDetailBtn = null;
    target.mTvTeamCount = null;
  }
}
