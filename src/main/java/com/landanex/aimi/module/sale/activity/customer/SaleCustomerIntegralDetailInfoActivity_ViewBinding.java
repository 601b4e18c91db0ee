/*
 * Finds the return label and the six detail labels of the integral detail screen inside a source
 * view, assigns them to the activity's fields, and routes a return click to the activity's
 * no-argument onViewClicked. unbind clears those fields and the return listener, and throws if it
 * is called a second time.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerIntegralDetailInfoActivity_ViewBinding implements Unbinder {
  private SaleCustomerIntegralDetailInfoActivity target;

  private View tvReturnView;

  public SaleCustomerIntegralDetailInfoActivity_ViewBinding(
      SaleCustomerIntegralDetailInfoActivity target) {
    // Searches from the decor view, so every id must exist in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerIntegralDetailInfoActivity_ViewBinding(
      final SaleCustomerIntegralDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // Debounced, so a quick double tap on the return label produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleCustomerIntegralDetailInfoActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvFlow = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvShop = null;
    target.tvName = null;
    target.tvRemark = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
