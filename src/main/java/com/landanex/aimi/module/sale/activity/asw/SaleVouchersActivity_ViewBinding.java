/*
 * Finds the four views SaleVouchersActivity keeps as fields and attaches click listeners to five
 * views, all of which call its single onViewClicked. It keeps each clicked view so unbind can
 * detach the listener. tv_return is both a field and a click source, while the four buttons are
 * click sources only.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleVouchersActivity_ViewBinding implements Unbinder {
  private SaleVouchersActivity target;

  /**
   * These fields hold the clicked views only so unbind can remove their listeners; the activity
   * itself has no field for the four buttons.
   */
  private View view7f0912d5;

  private View view7f091473;

  private View view7f09146c;

  private View view7f091471;

  private View view7f091477;

  public SaleVouchersActivity_ViewBinding(SaleVouchersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleVouchersActivity_ViewBinding(final SaleVouchersActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, and castView then checks that it is a TextView, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap does not open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVouchersCountsTv = Utils.findRequiredViewAsType(source, R.id.vouchers_counts_tv, "field 'mVouchersCountsTv'", TextView.class);
    target.mVouchersOfInvestCountsTv = Utils.findRequiredViewAsType(source, R.id.vouchers_of_invest_counts_tv, "field 'mVouchersOfInvestCountsTv'", TextView.class);
    target.cvTouzi = Utils.findRequiredViewAsType(source, R.id.cv_touzi, "field 'cvTouzi'", CardView.class);
    view = Utils.findRequiredView(source, R.id.vouchers_exchange_btn, "method 'onViewClicked'");
    view7f091473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vouchers_add_btn, "method 'onViewClicked'");
    view7f09146c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vouchers_detail_btn, "method 'onViewClicked'");
    view7f091471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vouchers_of_invest_detail_btn, "method 'onViewClicked'");
    view7f091477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleVouchersActivity target = this.target;
    // Unbinding twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.mVouchersCountsTv = null;
    target.mVouchersOfInvestCountsTv = null;
    target.cvTouzi = null;

    // Clearing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f091473.setOnClickListener(null);
    view7f091473 = null;
    view7f09146c.setOnClickListener(null);
    view7f09146c = null;
    view7f091471.setOnClickListener(null);
    view7f091471 = null;
    view7f091477.setOnClickListener(null);
    view7f091477 = null;
  }
}
