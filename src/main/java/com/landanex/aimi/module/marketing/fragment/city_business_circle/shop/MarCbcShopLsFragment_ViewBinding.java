/*
 * Finds each view of MarCbcShopLsFragment by id and assigns it to the matching field. It also
 * sends clicks on the city row to onViewClicked, and unbind undoes all of this. The constructor
 * must run on the inflated layout.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcShopLsFragment_ViewBinding implements Unbinder {
  private MarCbcShopLsFragment target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View viewFlashSaleDateLl;

  public MarCbcShopLsFragment_ViewBinding(final MarCbcShopLsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type.
    target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
    target.mFlashSaleDateIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_iv, "field 'mFlashSaleDateIv'", ImageView.class);
    // The view is fetched untyped first so the same View both fills the cast field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl' and method 'onViewClicked'");
    target.mFlashSaleDateLl = Utils.castView(view, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl'", LinearLayout.class);
    viewFlashSaleDateLl = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlashSaleShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_tv, "field 'mFlashSaleShopTv'", TextView.class);
    target.mFlashSaleShopIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_iv, "field 'mFlashSaleShopIv'", ImageView.class);
    target.mFlashSaleShopLl = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl'", LinearLayout.class);
    target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
    target.mFlashSaleRv = Utils.findRequiredViewAsType(source, R.id.flash_sale_rv, "field 'mFlashSaleRv'", RecyclerView.class);
    target.mFlashSaleSwipe = Utils.findRequiredViewAsType(source, R.id.flash_sale_swipe, "field 'mFlashSaleSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarCbcShopLsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind throw at the check above.
    this.target = null;

    target.mFlashSaleDateTv = null;
    target.mFlashSaleDateIv = null;
    target.mFlashSaleDateLl = null;
    target.mFlashSaleShopTv = null;
    target.mFlashSaleShopIv = null;
    target.mFlashSaleShopLl = null;
    target.mFilterAllItem1 = null;
    target.mFlashSaleRv = null;
    target.mFlashSaleSwipe = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewFlashSaleDateLl.setOnClickListener(null);
    viewFlashSaleDateLl = null;
  }
}
