/*
 * Binds the views of a StoreHouseOutBatchFragment layout into that fragment's fields, routes
 * clicks on four of them to its onViewClicked method, and undoes all of this in unbind. The
 * constructor looks up each id inside the given source view and casts it to the field's type. It
 * also keeps the four clickable views in its own fields, so unbind can detach their listeners
 * after the fragment's references are gone. unbind may run only once per binding: it clears the
 * target first, and a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class StoreHouseOutBatchFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the bindings were already cleared, which
   * unbind checks.
   */
  private StoreHouseOutBatchFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view and remove its
   * listener after that field is nulled.
   */
  private View storehouseSelectStockView;

  private View orderChangeView;

  private View orderRemoveView;

  private View batchOutboundNowView;

  public StoreHouseOutBatchFragment_ViewBinding(final StoreHouseOutBatchFragment target,
      View source) {
    this.target = target;

    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mStorehouseOpenTypeTv = Utils.findRequiredViewAsType(source, R.id.storehouse_open_type_tv, "field 'mStorehouseOpenTypeTv'", TextView.class);
    target.mNoStockShowIv = Utils.findRequiredViewAsType(source, R.id.no_stock_show_iv, "field 'mNoStockShowIv'", ImageView.class);
    View view;
    // The raw View is fetched and then cast, rather than using findRequiredViewAsType, because the
    // same instance is stored and gets a listener. The description names both the field and the
    // method, so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.storehouse_select_stock_tv, "field 'mStorehouseSelectStockTv' and method 'onViewClicked'");
    target.mStorehouseSelectStockTv = Utils.castView(view, R.id.storehouse_select_stock_tv, "field 'mStorehouseSelectStockTv'", TextView.class);
    storehouseSelectStockView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so onViewClicked must tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_change_btn, "field 'mOrderChangeBtn' and method 'onViewClicked'");
    target.mOrderChangeBtn = Utils.castView(view, R.id.order_change_btn, "field 'mOrderChangeBtn'", Button.class);
    orderChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_remove_btn, "field 'mOrderRemoveBtn' and method 'onViewClicked'");
    target.mOrderRemoveBtn = Utils.castView(view, R.id.order_remove_btn, "field 'mOrderRemoveBtn'", Button.class);
    orderRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEasySwipeMenu = Utils.findRequiredViewAsType(source, R.id.easy_swipe_menu, "field 'mEasySwipeMenu'", EasySwipeMenuLayout.class);
    target.mBuildAndSelectStockLl = Utils.findRequiredViewAsType(source, R.id.build_and_select_stock_ll, "field 'mBuildAndSelectStockLl'", LinearLayout.class);
    target.mOpenOrderAppBar = Utils.findRequiredViewAsType(source, R.id.open_order_app_bar, "field 'mOpenOrderAppBar'", AppBarLayout.class);
    target.mStorehouseRv = Utils.findRequiredViewAsType(source, R.id.storehouse_rv, "field 'mStorehouseRv'", RecyclerView.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    target.mBatchPrintBtn = Utils.findRequiredViewAsType(source, R.id.batch_print_btn, "field 'mBatchPrintBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.batch_outbound_now_btn, "field 'mBatchOutboundNowBtn' and method 'onViewClicked'");
    target.mBatchOutboundNowBtn = Utils.castView(view, R.id.batch_outbound_now_btn, "field 'mBatchOutboundNowBtn'", TextView.class);
    batchOutboundNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreHouseOutBatchFragment target = this.target;
    // Guards against a double unbind; without it the listener fields below would already be null
    // and the calls on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.mIvNavigation = null;
    target.mTvTitle = null;
    target.mStorehouseOpenTypeTv = null;
    target.mNoStockShowIv = null;
    target.mStorehouseSelectStockTv = null;
    target.mContent = null;
    target.mOrderChangeBtn = null;
    target.mOrderRemoveBtn = null;
    target.mEasySwipeMenu = null;
    target.mBuildAndSelectStockLl = null;
    target.mOpenOrderAppBar = null;
    target.mStorehouseRv = null;
    target.mAutoLineLayout = null;
    target.mBatchPrintBtn = null;
    target.mBatchOutboundNowBtn = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable.
    storehouseSelectStockView.setOnClickListener(null);
    storehouseSelectStockView = null;
    orderChangeView.setOnClickListener(null);
    orderChangeView = null;
    orderRemoveView.setOnClickListener(null);
    orderRemoveView = null;
    batchOutboundNowView.setOnClickListener(null);
    batchOutboundNowView = null;
  }
}
