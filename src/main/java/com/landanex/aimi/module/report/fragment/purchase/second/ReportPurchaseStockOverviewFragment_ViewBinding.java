/*
 * Butter Knife view binding for the stock overview fragment. The constructor finds six views and
 * assigns them to the fragment's fields. It also attaches click listeners to tv_return and
 * stock_name_ll that forward to onViewClicked. unbind() clears the fields, removes both listeners
 * and drops the fragment reference.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportPurchaseStockOverviewFragment_ViewBinding implements Unbinder {
  private ReportPurchaseStockOverviewFragment target;

  /**
   * These two views are kept so unbind can remove the click listeners attached to them.
   */
  private View viewTvReturn;
  private View viewStockNameLl;

  public ReportPurchaseStockOverviewFragment_ViewBinding(final ReportPurchaseStockOverviewFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View so a listener can be set on it, then cast into
    // the typed field.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'onViewClicked'");
    target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
    viewTvReturn = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStockNameTv = Utils.findRequiredViewAsType(source, R.id.stock_name_tv, "field 'mStockNameTv'", TextView.class);
    target.mQuantityInStockTv = Utils.findRequiredViewAsType(source, R.id.quantity_in_stock_tv, "field 'mQuantityInStockTv'", TextView.class);
    target.mStockAmountTv = Utils.findRequiredViewAsType(source, R.id.stock_amount_tv, "field 'mStockAmountTv'", TextView.class);
    target.mStockRv = Utils.findRequiredViewAsType(source, R.id.stock_rv, "field 'mStockRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stock_name_ll, "field 'llStockName' and method 'onViewClicked'");
    target.llStockName = Utils.castView(view, R.id.stock_name_ll, "field 'llStockName'", LinearLayout.class);
    viewStockNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportPurchaseStockOverviewFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_return = null;
    target.mStockNameTv = null;
    target.mQuantityInStockTv = null;
    target.mStockAmountTv = null;
    target.mStockRv = null;
    target.llStockName = null;

    // Removing the listeners means the views stop holding the anonymous classes that reference the
    // fragment.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewStockNameLl.setOnClickListener(null);
    viewStockNameLl = null;
  }
}
