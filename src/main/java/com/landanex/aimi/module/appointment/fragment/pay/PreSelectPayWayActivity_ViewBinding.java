/*
 * Fills returnTv and the payment list of PreSelectPayWayActivity from a root view and nulls them
 * in unbind, which throws on a second call.
 */
package com.landanex.aimi.module.appointment.fragment.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreSelectPayWayActivity_ViewBinding implements Unbinder {
  private PreSelectPayWayActivity target;

  public PreSelectPayWayActivity_ViewBinding(PreSelectPayWayActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public PreSelectPayWayActivity_ViewBinding(PreSelectPayWayActivity target, View source) {
    this.target = target;

    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payment_way, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreSelectPayWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.recyclerView = null;
  }
}
