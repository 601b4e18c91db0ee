/*
 * Connects the user-picker screen's list and title to its activity and forwards clicks on the
 * return view to onViewClicked. Here the title and the return control are separate views. unbind
 * nulls both fields and detaches the listener, throwing if it already ran.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class OrderSelectUserActivity_ViewBinding implements Unbinder {
  private OrderSelectUserActivity target;

  private View view7f090b04;

  public OrderSelectUserActivity_ViewBinding(OrderSelectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelectUserActivity_ViewBinding(final OrderSelectUserActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The return view is looked up only to attach the click forwarder and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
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
    OrderSelectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvTitle = null;

    // Removing the listener drops its captured reference to the activity.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
