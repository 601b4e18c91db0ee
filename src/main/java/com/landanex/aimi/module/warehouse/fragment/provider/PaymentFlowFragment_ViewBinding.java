/*
 * Fills the three @BindView fields of PaymentFlowFragment from the inflated layout and clears them
 * in unbind. No click listeners are set here, so unbind only nulls fields.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PaymentFlowFragment_ViewBinding implements Unbinder {
  private PaymentFlowFragment target;

  public PaymentFlowFragment_ViewBinding(PaymentFlowFragment target, View source) {
    this.target = target;

    // Throws at once if an id is missing from the layout or the view has another type.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mCollectionFlowSwipe = Utils.findRequiredViewAsType(source, R.id.collection_flow_swipe, "field 'mCollectionFlowSwipe'", SwipeRefreshLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    PaymentFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.mRv = null;
    target.mCollectionFlowSwipe = null;
  }
}
