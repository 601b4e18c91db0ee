/*
 * Binds the two views of PurchaseStoreListFragment from its layout and clears them again on
 * unbind. The constructor throws if rv or returnTv is missing or of the wrong type. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseStoreListFragment_ViewBinding implements Unbinder {
  private PurchaseStoreListFragment target;

  public PurchaseStoreListFragment_ViewBinding(PurchaseStoreListFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mReturnTv = null;
  }
}
