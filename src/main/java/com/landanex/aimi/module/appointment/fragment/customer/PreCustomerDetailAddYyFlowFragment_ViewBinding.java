/*
 * Connects PreCustomerDetailAddYyFlowFragment to its layout. The constructor looks up the back
 * text, the list and the top row by id and stores them in the fragment's fields, and it fails if
 * any view is missing. unbind sets those fields back to null and may run only once; a second call
 * throws IllegalStateException because target is already cleared.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailAddYyFlowFragment_ViewBinding implements Unbinder {
  private PreCustomerDetailAddYyFlowFragment target;

  public PreCustomerDetailAddYyFlowFragment_ViewBinding(PreCustomerDetailAddYyFlowFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlFlowTop = Utils.findRequiredViewAsType(source, R.id.rl_flow_top, "field 'rlFlowTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreCustomerDetailAddYyFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.rlFlowTop = null;
  }
}
