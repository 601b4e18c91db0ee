/*
 * Connects SearchFinancePayOutFragment's two view fields to the views with ids rv and swipe in a
 * given root view, and clears them again on unbind.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SearchFinancePayOutFragment_ViewBinding implements Unbinder {
  private SearchFinancePayOutFragment target;

  public SearchFinancePayOutFragment_ViewBinding(SearchFinancePayOutFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchFinancePayOutFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
