/*
 * Attaches the search screen's back icon, search box, list and swipe layout to
 * SearchBillsFragment's fields by looking up each id under the root view, and detaches them in
 * unbind.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SearchBillsFragment_ViewBinding implements Unbinder {
  private SearchBillsFragment target;

  @UiThread
  public SearchBillsFragment_ViewBinding(SearchBillsFragment target, View source) {
    this.target = target;

    target.mSearchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'mSearchBackIv'", ImageView.class);
    target.mSearchEtTop = Utils.findRequiredViewAsType(source, R.id.search_et_top, "field 'mSearchEtTop'", ClearEditText.class);
    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
    target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchBillsFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once; the fragment's fields are nulled afterwards so the released views are no longer
    // referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBackIv = null;
    target.mSearchEtTop = null;
    target.mInnerRv = null;
    target.mInnerSwipe = null;
  }
}
