/*
 * Connects SaleGoodsOverViewActivity to its layout. The constructor looks up each view by id in
 * the given root and stores it in the activity's matching field. Ten views get click listeners
 * that all forward to the activity's onViewClicked, so the activity must tell clicks apart by view
 * id. Those ten views are also kept here, so unbind can later detach the listeners and clear the
 * activity's fields. The constructor must run before unbind, and unbind may run only once: a
 * second call throws.
 */
package com.landanex.aimi.module.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsOverViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null there is how a repeated unbind is
   * detected.
   */
  private SaleGoodsOverViewActivity target;

  /**
   * Each view that has a click listener is kept here, including views such as returnTv that have
   * no field in the activity, so unbind can still reach them to remove their listeners.
   */
  private View rlInventoryView;
  private View bottomMoreRlView;
  private View returnTvView;
  private View rlSaleHistoryView;
  private View rlMonthSaleView;
  private View rlCustomerSaleView;
  private View rlInfoView;
  private View rlMoreView;
  private View rlShare5View;
  private View rlEditView;

  public SaleGoodsOverViewActivity_ViewBinding(SaleGoodsOverViewActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window content. The
    // activity's content view must already be set, or the required lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsOverViewActivity_ViewBinding(final SaleGoodsOverViewActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is only a description used in the exception message when the id is missing
    // or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_unit_info = Utils.findRequiredViewAsType(source, R.id.tv_unit_info, "field 'tv_unit_info'", TextView.class);
    target.tv_brands = Utils.findRequiredViewAsType(source, R.id.tv_brands, "field 'tv_brands'", TextView.class);
    target.tv_catname = Utils.findRequiredViewAsType(source, R.id.tv_catname, "field 'tv_catname'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_cost_goods_overview = Utils.findRequiredViewAsType(source, R.id.rl_cost_goods_overview, "field 'rl_cost_goods_overview'", RelativeLayout.class);
    // rl_inventory is both a field and a click target. It is looked up once as a plain View, then
    // cast for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_inventory, "field 'rl_inventory' and method 'onViewClicked'");
    target.rl_inventory = Utils.castView(view, R.id.rl_inventory, "field 'rl_inventory'", RelativeLayout.class);
    this.rlInventoryView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself; every listener in this constructor calls the same
        // method.
        target.onViewClicked(p0);
      }
    });
    target.iv_inventory_arrow = Utils.findRequiredViewAsType(source, R.id.iv_inventory_arrow, "field 'iv_inventory_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bottom_more_rl, "field 'mBottomMoreRl' and method 'onViewClicked'");
    target.mBottomMoreRl = Utils.castView(view, R.id.bottom_more_rl, "field 'mBottomMoreRl'", RelativeLayout.class);
    this.bottomMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
    target.mBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.bottom_btn_ll, "field 'mBottomBtnLl'", LinearLayout.class);
    // returnTv and the views after it only receive clicks, so they are found without a type cast
    // and are not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    this.returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sale_history, "method 'onViewClicked'");
    this.rlSaleHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month_sale, "method 'onViewClicked'");
    this.rlMonthSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_sale, "method 'onViewClicked'");
    this.rlCustomerSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    this.rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    this.rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_5, "method 'onViewClicked'");
    this.rlShare5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onViewClicked'");
    this.rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsOverViewActivity target = this.target;
    // Guards against a second unbind. After the first call, target is null and the fields below
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so even partway through, this binding no longer counts
    // as bound.
    this.target = null;

    // Any activity code that touches these fields after unbind will get null, so view access must
    // stop once unbinding happens.
    target.tv_name = null;
    target.tv_des = null;
    target.tv_price = null;
    target.tv_cost = null;
    target.tv_bar_code = null;
    target.tv_unit_info = null;
    target.tv_brands = null;
    target.tv_catname = null;
    target.tv_qty = null;
    target.recyclerView = null;
    target.rl_cost_goods_overview = null;
    target.rl_inventory = null;
    target.iv_inventory_arrow = null;
    target.mBottomMoreRl = null;
    target.mInfoBottomRv = null;
    target.mBottomBtnLl = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping the
    // activity reachable after unbind.
    rlInventoryView.setOnClickListener(null);
    rlInventoryView = null;
    bottomMoreRlView.setOnClickListener(null);
    bottomMoreRlView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlSaleHistoryView.setOnClickListener(null);
    rlSaleHistoryView = null;
    rlMonthSaleView.setOnClickListener(null);
    rlMonthSaleView = null;
    rlCustomerSaleView.setOnClickListener(null);
    rlCustomerSaleView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlShare5View.setOnClickListener(null);
    rlShare5View = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
  }
}
