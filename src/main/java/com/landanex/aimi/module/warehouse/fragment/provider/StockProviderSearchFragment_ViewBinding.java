/*
 * Connects StockProviderSearchFragment's four view fields to the views in its inflated layout, and
 * clears them again later. The constructor looks up each id in source with a required, typed
 * lookup, so a missing view or a view of the wrong type fails at bind time instead of at first
 * use. unbind() drops the target and nulls each field.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class StockProviderSearchFragment_ViewBinding implements Unbinder {
  private StockProviderSearchFragment target;

  public StockProviderSearchFragment_ViewBinding(StockProviderSearchFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_provider_search_back, "field 'ivBack'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_provider_search, "field 'edtSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_provider_search, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_provider_search, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockProviderSearchFragment target = this.target;
    // A second unbind() finds the target already null and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding cannot touch the fragment again
    // after unbinding.
    this.target = null;

    target.ivBack = null;
    target.edtSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
