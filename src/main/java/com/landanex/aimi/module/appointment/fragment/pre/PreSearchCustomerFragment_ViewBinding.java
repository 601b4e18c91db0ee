/*
 * Looks up the list and swipe-refresh views of PreSearchCustomerFragment by id in the given root
 * view and stores them in its fields; unbind clears them again.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreSearchCustomerFragment_ViewBinding implements Unbinder {
  private PreSearchCustomerFragment target;

  public PreSearchCustomerFragment_ViewBinding(PreSearchCustomerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // contain both views.
    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
    target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreSearchCustomerFragment target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInnerRv = null;
    target.mInnerSwipe = null;
  }
}
