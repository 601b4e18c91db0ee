/*
 * Looks up the activity's four views by id and stores them in its fields, failing at bind time if
 * an id is missing or has the wrong view type. unbind clears those fields and may run only once.
 */
package com.landanex.aimi.module.sale.search;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SaleSearchCustomerActivity_ViewBinding implements Unbinder {
  private SaleSearchCustomerActivity target;

  public SaleSearchCustomerActivity_ViewBinding(SaleSearchCustomerActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SaleSearchCustomerActivity_ViewBinding(SaleSearchCustomerActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back_sale_search_customer, "field 'iv_back'", ImageView.class);
    target.edt_key = Utils.findRequiredViewAsType(source, R.id.edt_sale_search_customer, "field 'edt_key'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sale_search_customer, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_sale_search_customer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleSearchCustomerActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.edt_key = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
