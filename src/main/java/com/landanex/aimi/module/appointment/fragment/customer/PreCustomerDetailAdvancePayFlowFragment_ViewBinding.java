/*
 * Connects PreCustomerDetailAdvancePayFlowFragment to its layout by looking up the back text, the
 * list and the swipe layout by id and storing them in its fields; a missing view fails at
 * construction. unbind sets those fields to null, which is why the fragment checks swipe for null
 * before using it. A second unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailAdvancePayFlowFragment_ViewBinding implements Unbinder {
  private PreCustomerDetailAdvancePayFlowFragment target;

  public PreCustomerDetailAdvancePayFlowFragment_ViewBinding(
      PreCustomerDetailAdvancePayFlowFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreCustomerDetailAdvancePayFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
  }
}
