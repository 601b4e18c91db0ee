/*
 * Binds the fragment's return label, list and refresh layout to the views with matching ids in the
 * inflated layout, and unbind nulls those fields again.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailHistoryOrderFragment_ViewBinding implements Unbinder {
  private PreCustomerDetailHistoryOrderFragment target;

  public PreCustomerDetailHistoryOrderFragment_ViewBinding(
      PreCustomerDetailHistoryOrderFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreCustomerDetailHistoryOrderFragment target = this.target;
    // The target is cleared below, so a second unbind call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
  }
}
