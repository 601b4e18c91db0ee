/*
 * Fills returnTv and the payment list of PreSelectPayWayFragment from a root view and nulls them
 * in unbind, which may run only once.
 */
package com.landanex.aimi.module.appointment.fragment.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreSelectPayWayFragment_ViewBinding implements Unbinder {
  private PreSelectPayWayFragment target;

  public PreSelectPayWayFragment_ViewBinding(PreSelectPayWayFragment target, View source) {
    this.target = target;

    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payment_way, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreSelectPayWayFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.recyclerView = null;
  }
}
