/*
 * Connects the pay-method screen's list and title view to its activity and forwards clicks on the
 * title view to onViewClicked. The title view serves both as tvTitle and as the click source.
 * unbind clears both fields and detaches that listener, and it throws if called a second time.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class OrderSelectPayidActivity_ViewBinding implements Unbinder {
  private OrderSelectPayidActivity target;

  private View view7f090b04;

  public OrderSelectPayidActivity_ViewBinding(OrderSelectPayidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelectPayidActivity_ViewBinding(final OrderSelectPayidActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view is a TextView.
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
    OrderSelectPayidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvTitle = null;

    // Detaching lets the view release the listener that captures the activity.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
