/*
 * Connects a PrintSettingFragment to its inflated view tree. The constructor finds twelve text
 * views by resource id and stores them in the fragment's fields. It also attaches a click listener
 * to eleven views, and every listener calls the same onViewClicked, which must tell the clicks
 * apart by view id. The clicked views are kept in this object only so that unbind can detach their
 * listeners. unbind works once: afterwards the fragment's view fields are null, and a second call
 * throws.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the flag for whether the
   * bindings are still live.
   */
  private PrintSettingFragment target;

  /**
   * Each of these click fields holds a view only so unbind can remove the listener the constructor
   * attached to it.
   */
  private View returnTvClick;

  private View rlPrinterClick;

  private View rlQrCodeClick;

  private View rlPaperWidthClick;

  private View rlPrintModelClick;

  private View rlSaleClick;

  private View rlProcureClick;

  private View rlPutInClick;

  private View rlPutOutClick;

  private View rlCheckOrderClick;

  private View tvSaveClick;

  public PrintSettingFragment_ViewBinding(final PrintSettingFragment target, View source) {
    this.target = target;

    View view;
    // returnTv is both a stored field and a click target, so it is looked up once and the same
    // view is cast, stored and wired. findRequiredView throws when the id is absent from source,
    // and the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
    target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
    returnTvClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels are stored as typed fields but get no listener. findRequiredViewAsType throws
    // if a view is missing or is not a TextView, so the layout must contain all of them.
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvPaperWidth = Utils.findRequiredViewAsType(source, R.id.tv_paper_width, "field 'tvPaperWidth'", TextView.class);
    target.tvPrintModel = Utils.findRequiredViewAsType(source, R.id.tv_print_model, "field 'tvPrintModel'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvProcureName = Utils.findRequiredViewAsType(source, R.id.tv_procure_name, "field 'tvProcureName'", TextView.class);
    target.tvProcure = Utils.findRequiredViewAsType(source, R.id.tv_procure, "field 'tvProcure'", TextView.class);
    target.tvPutIn = Utils.findRequiredViewAsType(source, R.id.tv_put_in, "field 'tvPutIn'", TextView.class);
    target.tvPutOut = Utils.findRequiredViewAsType(source, R.id.tv_put_out, "field 'tvPutOut'", TextView.class);
    target.tvCheckOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    // The row views from here on are bound only for clicks and never stored on the fragment. The
    // handler receives the clicked view p0 and has to switch on its id.
    view = Utils.findRequiredView(source, R.id.rl_printer, "method 'onViewClicked'");
    rlPrinterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr_code, "method 'onViewClicked'");
    rlQrCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paper_width, "method 'onViewClicked'");
    rlPaperWidthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print_model, "method 'onViewClicked'");
    rlPrintModelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sale, "method 'onViewClicked'");
    rlSaleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_procure, "method 'onViewClicked'");
    rlProcureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_put_in, "method 'onViewClicked'");
    rlPutInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_put_out, "method 'onViewClicked'");
    rlPutOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_order, "method 'onViewClicked'");
    rlCheckOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button goes to the same handler, so saving is just another id case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSettingFragment target = this.target;
    // Reading target and then clearing this.target makes unbind one-shot. A second call fails fast
    // here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views once they are no longer in
    // use.
    target.returnTv = null;
    target.tvPrinter = null;
    target.tvQrCode = null;
    target.tvPaperWidth = null;
    target.tvPrintModel = null;
    target.tvSaleName = null;
    target.tvSale = null;
    target.tvProcureName = null;
    target.tvProcure = null;
    target.tvPutIn = null;
    target.tvPutOut = null;
    target.tvCheckOrder = null;

    // Each listener is removed before its field is cleared, so the views stop holding anonymous
    // listeners that capture the fragment.
    returnTvClick.setOnClickListener(null);
    returnTvClick = null;
    rlPrinterClick.setOnClickListener(null);
    rlPrinterClick = null;
    rlQrCodeClick.setOnClickListener(null);
    rlQrCodeClick = null;
    rlPaperWidthClick.setOnClickListener(null);
    rlPaperWidthClick = null;
    rlPrintModelClick.setOnClickListener(null);
    rlPrintModelClick = null;
    rlSaleClick.setOnClickListener(null);
    rlSaleClick = null;
    rlProcureClick.setOnClickListener(null);
    rlProcureClick = null;
    rlPutInClick.setOnClickListener(null);
    rlPutInClick = null;
    rlPutOutClick.setOnClickListener(null);
    rlPutOutClick = null;
    rlCheckOrderClick.setOnClickListener(null);
    rlCheckOrderClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
  }
}
