/*
 * Binds the views of StockGoodsStockDetailFragment to its fields and wires its back text to
 * onViewClicked. The tv_return view is looked up once, cast to TextView, and also kept in a field
 * so that unbind can detach its click listener; the other views are only assigned. unbind sets
 * every field to null and refuses a second call.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockGoodsStockDetailFragment_ViewBinding implements Unbinder {
  private StockGoodsStockDetailFragment target;

  /**
   * Holds the tv_return view only so that unbind can remove its listener after the target's field
   * has been set to null.
   */
  private View view7f0912d5;

  @UiThread
  public StockGoodsStockDetailFragment_ViewBinding(final StockGoodsStockDetailFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'onViewClicked'");
    target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
    view7f0912d5 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling target.onViewClicked(),
    // which here takes no View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockTotal = Utils.findRequiredViewAsType(source, R.id.tv_stocks_des, "field 'tvStockTotal'", TextView.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock_detail, "field 'rvStock'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockGoodsStockDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_return = null;
    target.ivHead = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.tvStockName = null;
    target.tvStockTotal = null;
    target.rvStock = null;

    // Removing the listener stops the view from holding, through that listener, a reference to the
    // fragment.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
  }
}
