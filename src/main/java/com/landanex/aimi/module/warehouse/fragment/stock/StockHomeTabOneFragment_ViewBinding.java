/*
 * Binds StockHomeTabOneFragment's list, swipe layout and floating button to its fields, and sends
 * button clicks to onViewClicked. The button view is kept so unbind can remove its listener.
 * unbind clears the target first, so a repeated call throws.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;

public class StockHomeTabOneFragment_ViewBinding implements Unbinder {
  private StockHomeTabOneFragment target;

  private View stockOneFabView;

  public StockHomeTabOneFragment_ViewBinding(final StockHomeTabOneFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view has the wrong type.
    target.mStockOneRv = Utils.findRequiredViewAsType(source, R.id.stock_one_rv, "field 'mStockOneRv'", RecyclerView.class);
    target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.stock_one_fab, "field 'mStockOneFab' and method 'onViewClicked'");
    target.mStockOneFab = Utils.castView(view, R.id.stock_one_fab, "field 'mStockOneFab'", FloatingActionButton.class);
    stockOneFabView = view;
    // The debouncing listener ignores repeat taps until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockHomeTabOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStockOneRv = null;
    target.mStockOneSwipe = null;
    target.mStockOneFab = null;

    // Removing the listener releases its reference to the fragment.
    stockOneFabView.setOnClickListener(null);
    stockOneFabView = null;
  }
}
