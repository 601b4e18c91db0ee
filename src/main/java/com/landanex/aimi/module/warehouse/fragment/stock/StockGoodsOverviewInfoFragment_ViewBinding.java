/*
 * Connects the four views of StockGoodsOverviewInfoFragment to their fields by layout id, and
 * clears them again. The constructor looks up each id in the given source view and fails if one is
 * missing; unbind sets the fields to null and throws if called a second time.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockGoodsOverviewInfoFragment_ViewBinding implements Unbinder {
  private StockGoodsOverviewInfoFragment target;

  @UiThread
  public StockGoodsOverviewInfoFragment_ViewBinding(StockGoodsOverviewInfoFragment target,
      View source) {
    this.target = target;

    // The lookup fails with a message naming the field if the layout lacks this id.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_overview_info, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_overview_info, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockGoodsOverviewInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind finds null and throws.
    this.target = null;

    target.returnTv = null;
    target.iv_down = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
