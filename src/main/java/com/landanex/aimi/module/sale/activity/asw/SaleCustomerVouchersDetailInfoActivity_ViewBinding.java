/*
 * Binds SaleCustomerVouchersDetailInfoActivity's text fields to views found by id under a source
 * view, and routes clicks on the return text to its onViewClicked(). unbind may be called once; it
 * clears the fields and the single listener.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerVouchersDetailInfoActivity_ViewBinding implements Unbinder {
  private SaleCustomerVouchersDetailInfoActivity target;

  private View tvReturnView;

  public SaleCustomerVouchersDetailInfoActivity_ViewBinding(SaleCustomerVouchersDetailInfoActivity target) {
    // Searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerVouchersDetailInfoActivity_ViewBinding(final SaleCustomerVouchersDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because the target method takes no parameters.
        target.onViewClicked();
      }
    });
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOdno = Utils.findRequiredViewAsType(source, R.id.tv_odno, "field 'tvOdno'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleCustomerVouchersDetailInfoActivity target = this.target;
    // Throws on a second unbind, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvFlow = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvOdno = null;
    target.tvName = null;
    target.tvRemark = null;

    // Removing the listener drops its hold on the activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
