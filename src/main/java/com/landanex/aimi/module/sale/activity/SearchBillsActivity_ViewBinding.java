/*
 * Binds SearchBillsActivity's four view fields to its layout. The constructor finds each required
 * view under the root, casts it to the field's type, and throws an exception naming the field if
 * the view is missing. The one-argument form uses the window's decor view as that root. unbind
 * nulls the four fields, and because target is cleared first, a second call throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SearchBillsActivity_ViewBinding implements Unbinder {
  private SearchBillsActivity target;

  public SearchBillsActivity_ViewBinding(SearchBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBillsActivity_ViewBinding(SearchBillsActivity target, View source) {
    this.target = target;

    target.mSearchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'mSearchBackIv'", ImageView.class);
    target.mSearchEtTop = Utils.findRequiredViewAsType(source, R.id.search_et_top, "field 'mSearchEtTop'", ClearEditText.class);
    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
    target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBackIv = null;
    target.mSearchEtTop = null;
    target.mInnerRv = null;
    target.mInnerSwipe = null;
  }
}
