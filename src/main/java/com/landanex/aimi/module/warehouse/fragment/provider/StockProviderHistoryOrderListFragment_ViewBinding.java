/*
 * Connects StockProviderHistoryOrderListFragment to its layout through Butter Knife. The
 * constructor finds the return text, the list and the swipe layout in the given root view and
 * writes them into the fragment's fields. unbind sets those fields back to null.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockProviderHistoryOrderListFragment_ViewBinding implements Unbinder {
  private StockProviderHistoryOrderListFragment target;

  public StockProviderHistoryOrderListFragment_ViewBinding(
      StockProviderHistoryOrderListFragment target, View source) {
    this.target = target;

    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mHistorySwipe = Utils.findRequiredViewAsType(source, R.id.history_swipe, "field 'mHistorySwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockProviderHistoryOrderListFragment target = this.target;
    // unbind can run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its reply handlers check
    // mHistorySwipe before use.
    target.returnTv = null;
    target.mRv = null;
    target.mHistorySwipe = null;
  }
}
