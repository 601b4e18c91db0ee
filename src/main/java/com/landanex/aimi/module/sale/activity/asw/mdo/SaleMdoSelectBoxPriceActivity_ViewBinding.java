/*
 * Looks up the activity's return text view and recycler view by id and stores them in its tvReturn
 * and rv fields, and unbind() sets both fields back to null. unbind() works only once: a second
 * call finds the target already null and throws IllegalStateException.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleMdoSelectBoxPriceActivity_ViewBinding implements Unbinder {
  private SaleMdoSelectBoxPriceActivity target;

  @UiThread
  public SaleMdoSelectBoxPriceActivity_ViewBinding(SaleMdoSelectBoxPriceActivity target) {
    // With no source view given, both views are searched for in the activity window's whole decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleMdoSelectBoxPriceActivity_ViewBinding(SaleMdoSelectBoxPriceActivity target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleMdoSelectBoxPriceActivity target = this.target;
    // The null target is what marks these bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
  }
}
