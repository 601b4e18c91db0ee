/*
 * Looks up each view the fragment binds in the inflated layout, assigns it to the matching field,
 * and forwards clicks on the two filter rows to onViewClicked. unbind undoes all of this exactly
 * once. The constructor must run on the fragment's inflated view before any field is used.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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

public class MarSecKillGroupLsFragment_ViewBinding implements Unbinder {
  private MarSecKillGroupLsFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field is cleared.
   */
  private View flashSaleDateLlView;

  private View flashSaleShopLlView;

  public MarSecKillGroupLsFragment_ViewBinding(final MarSecKillGroupLsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
    target.mFlashSaleDateIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_iv, "field 'mFlashSaleDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl' and method 'onViewClicked'");
    target.mFlashSaleDateLl = Utils.castView(view, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl'", LinearLayout.class);
    flashSaleDateLlView = view;
    // A debouncing listener ignores further clicks delivered before this one is handled, so a
    // double tap does not open two pickers or menus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlashSaleShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_tv, "field 'mFlashSaleShopTv'", TextView.class);
    target.mFlashSaleShopIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_iv, "field 'mFlashSaleShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl' and method 'onViewClicked'");
    target.mFlashSaleShopLl = Utils.castView(view, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl'", LinearLayout.class);
    flashSaleShopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
    target.mFlashSaleRv = Utils.findRequiredViewAsType(source, R.id.flash_sale_rv, "field 'mFlashSaleRv'", RecyclerView.class);
    target.mFlashSaleSwipe = Utils.findRequiredViewAsType(source, R.id.flash_sale_swipe, "field 'mFlashSaleSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarSecKillGroupLsFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views that outlive its layout.
    target.mFlashSaleDateTv = null;
    target.mFlashSaleDateIv = null;
    target.mFlashSaleDateLl = null;
    target.mFlashSaleShopTv = null;
    target.mFlashSaleShopIv = null;
    target.mFlashSaleShopLl = null;
    target.mFilterAllItem1 = null;
    target.mFlashSaleRv = null;
    target.mFlashSaleSwipe = null;

    // Removing the listeners breaks the references from the views back to the fragment held by the
    // anonymous click handlers.
    flashSaleDateLlView.setOnClickListener(null);
    flashSaleDateLlView = null;
    flashSaleShopLlView.setOnClickListener(null);
    flashSaleShopLlView = null;
  }
}
