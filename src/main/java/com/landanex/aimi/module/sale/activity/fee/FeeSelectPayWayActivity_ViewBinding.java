/*
 * Binds the payment-account list and the return text to the activity's fields and sends clicks on
 * the return text to onViewClicked. unbind clears both fields and the listener, and it may run
 * only once.
 */
package com.landanex.aimi.module.sale.activity.fee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class FeeSelectPayWayActivity_ViewBinding implements Unbinder {
  private FeeSelectPayWayActivity target;

  private View view7f090b04;

  @UiThread
  public FeeSelectPayWayActivity_ViewBinding(FeeSelectPayWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeSelectPayWayActivity_ViewBinding(final FeeSelectPayWayActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // One view fills two roles here: the title field tvTitle and the click target that closes the
    // screen.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.returnTv, "field 'tvTitle'", TextView.class);
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeSelectPayWayActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvTitle = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
