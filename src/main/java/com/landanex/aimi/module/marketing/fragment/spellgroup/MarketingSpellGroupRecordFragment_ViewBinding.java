/*
 * Connects the group record fragment to its layout. The constructor looks up each of the
 * fragment's fifteen annotated views by id and stores it in the matching field; missing or
 * mistyped views fail at this point. unbind clears the same fifteen fields. No click listeners are
 * attached here; the fragment sets its own in initListener.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarketingSpellGroupRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is cleared on unbind so a second unbind can be detected.
   */
  private MarketingSpellGroupRecordFragment target;

  public MarketingSpellGroupRecordFragment_ViewBinding(MarketingSpellGroupRecordFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids or with a different view type
    // throws at binding time. The text passed in names the field in that error.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mFlashSaleCloudShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_cloud_shop_tv, "field 'mFlashSaleCloudShopTv'", TextView.class);
    target.mFlashSaleTitleTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_title_tv, "field 'mFlashSaleTitleTv'", TextView.class);
    target.mFlashSaleStatusTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_status_tv, "field 'mFlashSaleStatusTv'", TextView.class);
    target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
    target.mFlashSaleGoodsTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_goods_tv, "field 'mFlashSaleGoodsTv'", TextView.class);
    target.mFlashSaleOrderCountsTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_order_counts_tv, "field 'mFlashSaleOrderCountsTv'", TextView.class);
    target.mFlashSaleMoneyTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_money_tv, "field 'mFlashSaleMoneyTv'", TextView.class);
    target.tvSpellGroupPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_spell_group_people_num, "field 'tvSpellGroupPeopleNum'", TextView.class);
    target.tvSpellGroupConut = Utils.findRequiredViewAsType(source, R.id.tv_spell_group_conut, "field 'tvSpellGroupConut'", TextView.class);
    target.mFlashSaleAppBar = Utils.findRequiredViewAsType(source, R.id.flash_sale_app_bar, "field 'mFlashSaleAppBar'", AppBarLayout.class);
    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
    target.mActivityRl = Utils.findRequiredViewAsType(source, R.id.activity_rl, "field 'mActivityRl'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field so the fragment holds no views after unbinding. It throws if called
   * again after the target is already cleared.
   */
  @Override
  public void unbind() {
    MarketingSpellGroupRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mFlashSaleCloudShopTv = null;
    target.mFlashSaleTitleTv = null;
    target.mFlashSaleStatusTv = null;
    target.mFlashSaleDateTv = null;
    target.mFlashSaleGoodsTv = null;
    target.mFlashSaleOrderCountsTv = null;
    target.mFlashSaleMoneyTv = null;
    target.tvSpellGroupPeopleNum = null;
    target.tvSpellGroupConut = null;
    target.mFlashSaleAppBar = null;
    target.mPubRv = null;
    target.mPubSwipe = null;
    target.mActivityRl = null;
  }
}
