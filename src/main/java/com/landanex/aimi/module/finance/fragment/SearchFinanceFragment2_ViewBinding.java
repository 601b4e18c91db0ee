/*
 * Binds SearchFinanceFragment2's four view fields to views found by id in the given root, and sets
 * them back to null on unbind. Each lookup is required and typed, so a missing id or a view of
 * another class fails when the binding is built.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SearchFinanceFragment2_ViewBinding implements Unbinder {
  private SearchFinanceFragment2 target;

  @UiThread
  public SearchFinanceFragment2_ViewBinding(SearchFinanceFragment2 target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_search_finance, "field 'ivBack'", ImageView.class);
    target.edtKw = Utils.findRequiredViewAsType(source, R.id.edt_kw_search_finance, "field 'edtKw'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFinanceFragment2 target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, which marks the binding as cleared.
    this.target = null;

    target.ivBack = null;
    target.edtKw = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
