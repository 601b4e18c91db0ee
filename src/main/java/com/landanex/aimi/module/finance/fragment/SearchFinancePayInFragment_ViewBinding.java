/*
 * Binds SearchFinancePayInFragment's list and pull-to-refresh fields to required views found by id
 * in the given root, and sets them back to null on unbind.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SearchFinancePayInFragment_ViewBinding implements Unbinder {
  private SearchFinancePayInFragment target;

  @UiThread
  public SearchFinancePayInFragment_ViewBinding(SearchFinancePayInFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, when the binding is built.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFinancePayInFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
