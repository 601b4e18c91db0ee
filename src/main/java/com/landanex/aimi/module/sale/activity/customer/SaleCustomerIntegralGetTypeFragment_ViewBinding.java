/*
 * Binds tvReturn and rv on SaleCustomerIntegralGetTypeFragment from the source view. Clicks on
 * tv_return and tv_add are routed to its onViewClicked through DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind clears the fields and listeners and may be called only once.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerIntegralGetTypeFragment_ViewBinding implements Unbinder {
  private SaleCustomerIntegralGetTypeFragment target;

  /**
   * Holds the tv_return view so unbind can detach its listener; view1062 does the same for tv_add.
   */
  private View view2249;

  private View view1062;

  public SaleCustomerIntegralGetTypeFragment_ViewBinding(
      final SaleCustomerIntegralGetTypeFragment target, View source) {
    this.target = target;

    View view;
    // tv_return is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view1062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleCustomerIntegralGetTypeFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    view2249.setOnClickListener(null);
    view2249 = null;
    view1062.setOnClickListener(null);
    view1062 = null;
  }
}
