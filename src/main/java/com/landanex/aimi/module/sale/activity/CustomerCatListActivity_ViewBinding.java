/*
 * Binds CustomerCatListActivity's views. It looks up the list into mRv and wires the return, add
 * and sure views to onViewClicked through debouncing click listeners, keeping each view so unbind
 * can clear it. The one-argument constructor uses the activity's decor view as the lookup root.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CustomerCatListActivity_ViewBinding implements Unbinder {
  private CustomerCatListActivity target;

  private View view7f090b04;

  private View view7f090659;

  private View view7f09135b;

  public CustomerCatListActivity_ViewBinding(CustomerCatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCatListActivity_ViewBinding(final CustomerCatListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, naming the field or method
    // in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f09135b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerCatListActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws. Listeners
    // are removed and references dropped so the views no longer point back at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
    view7f09135b.setOnClickListener(null);
    view7f09135b = null;
  }
}
