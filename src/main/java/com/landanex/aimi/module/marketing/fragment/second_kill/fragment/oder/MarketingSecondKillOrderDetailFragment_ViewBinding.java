/*
 * Finds each bound view of the order detail fragment by id and assigns it to the matching field.
 * It also wires the agree, reject and scrap buttons to the fragment's onViewClick through
 * debouncing click listeners. The three button views are kept in their own fields so unbind can
 * detach the listeners after the fragment's fields are nulled. unbind may be called only once: a
 * second call throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.oder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSecondKillOrderDetailFragment_ViewBinding implements Unbinder {
  private MarketingSecondKillOrderDetailFragment target;

  /**
   * Kept here, apart from the fragment's field, so unbind can still reach the view to remove its
   * listener.
   */
  private View agreeBtnView;

  private View rejectBtnView;

  private View scrapBtnView;

  public MarketingSecondKillOrderDetailFragment_ViewBinding(
      final MarketingSecondKillOrderDetailFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each button. Each button needs both a cast for the field and a
    // listener on the raw view.
    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.mTvShopClub = Utils.findRequiredViewAsType(source, R.id.tv_shop_club, "field 'mTvShopClub'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mIvGoodsImg'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'mTvBuyerPhone'", TextView.class);
    target.mTvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'mTvSellerName'", TextView.class);
    target.mTvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'mTvSellerPhone'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    // Unlike the plain lookups, the buttons are fetched first and cast second. The error text
    // names both the field and the click method that need this id.
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'mAgreeBtn' and method 'onViewClick'");
    target.mAgreeBtn = Utils.castView(view, R.id.agree_btn, "field 'mAgreeBtn'", TextView.class);
    agreeBtnView = view;
    // The debouncing listener drops repeated taps that come before it re-enables itself. This
    // keeps a double tap from posting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    target.mTopApplyType = Utils.findRequiredViewAsType(source, R.id.top_apply_type, "field 'mTopApplyType'", TextView.class);
    target.mTopBuyerName = Utils.findRequiredViewAsType(source, R.id.top_buyer_name, "field 'mTopBuyerName'", TextView.class);
    target.mTopBuyerPhone = Utils.findRequiredViewAsType(source, R.id.top_buyer_phone, "field 'mTopBuyerPhone'", TextView.class);
    target.mApplyLl = Utils.findRequiredViewAsType(source, R.id.apply_ll, "field 'mApplyLl'", LinearLayout.class);
    target.mBuyerAndSellerLl = Utils.findRequiredViewAsType(source, R.id.buyer_and_seller_ll, "field 'mBuyerAndSellerLl'", LinearLayout.class);
    // Reject uses the same lookup, cast and listener steps as agree. The listener stays attached
    // even when the fragment later makes the button non-clickable.
    view = Utils.findRequiredView(source, R.id.reject_btn, "field 'mRejectBtn' and method 'onViewClick'");
    target.mRejectBtn = Utils.castView(view, R.id.reject_btn, "field 'mRejectBtn'", TextView.class);
    rejectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The separator is stored as a plain View, so no cast is needed.
    target.mSecBottomLine = Utils.findRequiredView(source, R.id.sec_bottom_line, "field 'mSecBottomLine'");
    // The scrap button gets the same wiring. It calls the shared onViewClick, which tells the
    // buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.scrap_btn, "field 'mScrapBtn' and method 'onViewClick'");
    target.mScrapBtn = Utils.castView(view, R.id.scrap_btn, "field 'mScrapBtn'", TextView.class);
    scrapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSecondKillOrderDetailFragment target = this.target;
    // target is set to null before anything else, so a repeated unbind fails here rather than
    // running with stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared here. The views themselves stay in the view tree.
    target.tvReturn = null;
    target.mTvShopClub = null;
    target.mTvOrder = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mIvGoodsImg = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvBuyerName = null;
    target.mTvBuyerPhone = null;
    target.mTvSellerName = null;
    target.mTvSellerPhone = null;
    target.mTvTotal = null;
    target.mAgreeBtn = null;
    target.mBottomLl = null;
    target.mTopApplyType = null;
    target.mTopBuyerName = null;
    target.mTopBuyerPhone = null;
    target.mApplyLl = null;
    target.mBuyerAndSellerLl = null;
    target.mRejectBtn = null;
    target.mSecBottomLine = null;
    target.mScrapBtn = null;

    // The listeners are removed through the saved views, because the fragment's button fields are
    // already null at this point.
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    rejectBtnView.setOnClickListener(null);
    rejectBtnView = null;
    scrapBtnView.setOnClickListener(null);
    scrapBtnView = null;
  }
}
