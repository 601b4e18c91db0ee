/*
 * Wires the add-voucher screen to its layout. The constructor finds each view by id in the source
 * view, casts it and stores it in the screen's fields. It also gives the return, sure and type
 * views debounced click listeners that all call onViewClicked. unbind undoes this exactly once,
 * nulling the fields and listener references so neither side keeps the other alive.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleCustomerAddVouchersActivity_ViewBinding implements Unbinder {
  private SaleCustomerAddVouchersActivity target;

  private View tvReturnView;

  private View tvSureView;

  private View rlTypeView;

  /**
   * Uses the window's decor view as the root, so it only finds views after setContentView has
   * placed the layout.
   */
  public SaleCustomerAddVouchersActivity_ViewBinding(SaleCustomerAddVouchersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerAddVouchersActivity_ViewBinding(final SaleCustomerAddVouchersActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // The debouncing listener drops a repeat click that arrives before the current one has
    // finished its pass on the main thread, so a quick double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    target.edtExchange = Utils.findRequiredViewAsType(source, R.id.edt_exchange, "field 'edtExchange'", FormattedEditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_type has no field on the screen, only a click handler, so the view is kept here just so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleCustomerAddVouchersActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvUsable = null;
    target.edtExchange = null;
    target.tvType = null;
    target.edtRemark = null;
    target.tvSure = null;

    // The anonymous listeners capture target, so they are cleared along with the fields; otherwise
    // the views would still reach the screen.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
  }
}
