/*
 * Binds PurchaseSearchGoodsFragment's list and its pull-to-refresh container to the fragment's
 * fields by id, and clears both on unbind.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseSearchGoodsFragment_ViewBinding implements Unbinder {
  private PurchaseSearchGoodsFragment target;

  public PurchaseSearchGoodsFragment_ViewBinding(PurchaseSearchGoodsFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is missing or the view is
    // of another type.
    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
    target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseSearchGoodsFragment target = this.target;
    // A second unbind throws IllegalStateException, since the first one drops the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInnerRv = null;
    target.mInnerSwipe = null;
  }
}
