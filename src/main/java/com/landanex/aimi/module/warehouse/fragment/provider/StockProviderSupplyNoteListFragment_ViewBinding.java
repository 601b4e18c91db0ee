/*
 * Butter Knife binding that fills the list fragment's three @BindView fields from its inflated
 * layout and clears them on unbind. Each lookup fails with the field name in its message if the id
 * is missing or the view has a different type.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockProviderSupplyNoteListFragment_ViewBinding implements Unbinder {
  private StockProviderSupplyNoteListFragment target;

  public StockProviderSupplyNoteListFragment_ViewBinding(
      StockProviderSupplyNoteListFragment target, View source) {
    this.target = target;

    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_sales_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_sale_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockProviderSupplyNoteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any second unbind call hits the exception above.
    this.target = null;

    target.returnTv = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
