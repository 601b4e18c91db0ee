/*
 * Binds the search screen's back button, keyword box, list and refresh layout by view id into the
 * activity's fields, and clears them on unbind. findRequiredViewAsType throws when an id is
 * missing from the layout or the view has another type.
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

public class SaleSearchGoodsActivity_ViewBinding implements Unbinder {
  private SaleSearchGoodsActivity target;

  public SaleSearchGoodsActivity_ViewBinding(SaleSearchGoodsActivity target) {
    // With no root view given, lookups search the activity's decor view, which covers the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SaleSearchGoodsActivity_ViewBinding(SaleSearchGoodsActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back_sale_search_goods, "field 'iv_back'", ImageView.class);
    target.edt_key = Utils.findRequiredViewAsType(source, R.id.edt_sale_search_goods, "field 'edt_key'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sale_search_goods, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_sale_search_goods, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleSearchGoodsActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.edt_key = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
