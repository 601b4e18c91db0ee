/*
 * Connects the receivable order activity to its layout. It puts the list, the initial-debt row and
 * its text into the activity's fields, and sends returnTv clicks through a debouncing listener to
 * onViewClicked. unbind undoes these steps and may run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerReceivableOrderListActivity_ViewBinding implements Unbinder {
  private SaleCustomerReceivableOrderListActivity target;

  /**
   * Kept only so unbind can detach the returnTv listener.
   */
  private View view2131299076;

  public SaleCustomerReceivableOrderListActivity_ViewBinding(
      SaleCustomerReceivableOrderListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerReceivableOrderListActivity_ViewBinding(
      final SaleCustomerReceivableOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    target.rl_rece = Utils.findRequiredViewAsType(source, R.id.rl_rece, "field 'rl_rece'", RelativeLayout.class);
    target.tv_rece = Utils.findRequiredViewAsType(source, R.id.tv_rece, "field 'tv_rece'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleCustomerReceivableOrderListActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElv = null;
    target.rl_rece = null;
    target.tv_rece = null;

    view2131299076.setOnClickListener(null);
    view2131299076 = null;
  }
}
