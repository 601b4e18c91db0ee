/*
 * Binds the four views of the search screen into the fragment's fields by resource id when
 * constructed, and nulls them again in unbind. findRequiredViewAsType fails if a view is missing
 * or has a different type.
 */
package com.landanex.aimi.module.warehouse.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class StockSearchFragment_ViewBinding implements Unbinder {
  private StockSearchFragment target;

  /**
   * The target is kept so that unbind can clear the same fragment's fields later.
   */
  public StockSearchFragment_ViewBinding(StockSearchFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_purchase_search_back, "field 'ivBack'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_purchase_search, "field 'edtSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_purchase_search, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_purchase_search, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockSearchFragment target = this.target;
    // A second call to unbind throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points to the fragment.
    this.target = null;

    target.ivBack = null;
    target.edtSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
