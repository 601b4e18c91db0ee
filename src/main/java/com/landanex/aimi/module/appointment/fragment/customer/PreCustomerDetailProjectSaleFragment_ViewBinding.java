/*
 * Connects PreCustomerDetailProjectSaleFragment to its layout: the constructor finds the return
 * label, list and refresh layout in the given view and stores them in the fragment's fields, and
 * unbind clears them. Each lookup throws if its id is missing or the view has another type.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailProjectSaleFragment_ViewBinding implements Unbinder {
  private PreCustomerDetailProjectSaleFragment target;

  public PreCustomerDetailProjectSaleFragment_ViewBinding(
      PreCustomerDetailProjectSaleFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreCustomerDetailProjectSaleFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
  }
}
