/*
 * Finds the list and swipe-refresh views inside a source view, stores them in the provider search
 * fragment, and clears them again on unbind.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseSearchProvidersFragment_ViewBinding implements Unbinder {
  private PurchaseSearchProvidersFragment target;

  /**
   * Both lookups are required and fail if the layout lacks either id or holds a view of another
   * type.
   */
  public PurchaseSearchProvidersFragment_ViewBinding(
      PurchaseSearchProvidersFragment target, View source) {
    this.target = target;

    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
    target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseSearchProvidersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInnerRv = null;
    target.mInnerSwipe = null;
  }
}
