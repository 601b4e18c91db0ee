/*
 * Fills the detail fragment's nineteen view fields from its root view, sends the action button's
 * clicks to onViewClick, and undoes both on unbind. Each lookup throws if the id is missing from
 * the layout or the view has another type, so the layout must contain every id listed here. The
 * button's view is also kept in a field of its own so that its listener can be removed later.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcSnapOrderDetailFragment_ViewBinding implements Unbinder {
  private MarCbcSnapOrderDetailFragment target;

  /**
   * Held so unbind can detach the click listener; the fragment's mScrapBtn field is cleared
   * separately.
   */
  private View scrapBtnView;

  @UiThread
  public MarCbcSnapOrderDetailFragment_ViewBinding(
      final MarCbcSnapOrderDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    target.mTvShopClub = Utils.findRequiredViewAsType(source, R.id.tv_shop_club, "field 'mTvShopClub'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mIvGoodsImg'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    target.mTvBuyerAccount = Utils.findRequiredViewAsType(source, R.id.tv_buyer_account, "field 'mTvBuyerAccount'", TextView.class);
    target.mBuyerCopyBtn = Utils.findRequiredViewAsType(source, R.id.buyer_copy_btn, "field 'mBuyerCopyBtn'", ImageView.class);
    target.mTvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'mTvSellerName'", TextView.class);
    target.mTvSellerAccount = Utils.findRequiredViewAsType(source, R.id.tv_seller_account, "field 'mTvSellerAccount'", TextView.class);
    target.mSellerCopyBtn = Utils.findRequiredViewAsType(source, R.id.seller_copy_btn, "field 'mSellerCopyBtn'", ImageView.class);
    target.mBuyerAndSellerLl = Utils.findRequiredViewAsType(source, R.id.buyer_and_seller_ll, "field 'mBuyerAndSellerLl'", LinearLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    // Looked up as a plain View first because the same view gets both the field cast and a click
    // listener; the description names both, so a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.scrap_btn, "field 'mScrapBtn' and method 'onViewClick'");
    target.mScrapBtn = Utils.castView(view, R.id.scrap_btn, "field 'mScrapBtn'", TextView.class);
    scrapBtnView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread runs
    // the re-enable step posted by the first click, so rapid taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarCbcSnapOrderDetailFragment target = this.target;
    // A second unbind throws because the first call cleared target; @CallSuper requires any
    // override to call this method too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReturn = null;
    target.mTvShopClub = null;
    target.mTvOrder = null;
    target.mTvDes = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mIvGoodsImg = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvBuyerName = null;
    target.mTvBuyerAccount = null;
    target.mBuyerCopyBtn = null;
    target.mTvSellerName = null;
    target.mTvSellerAccount = null;
    target.mSellerCopyBtn = null;
    target.mBuyerAndSellerLl = null;
    target.mTvTotal = null;
    target.mScrapBtn = null;
    target.mBottomLl = null;

    // Removing the listener drops the anonymous listener, which holds the fragment through the
    // captured target.
    scrapBtnView.setOnClickListener(null);
    scrapBtnView = null;
  }
}
