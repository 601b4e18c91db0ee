/*
 * Binds the printer-add screen's views to fields on a PrinterAddFragment and sends clicks on six
 * of them to its onViewClick method. The constructor looks up each view in the source layout by
 * resource id, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps its own reference, so the listener can be removed later. unbind undoes all of this
 * and may run only once after construction: it clears the target's fields, detaches every listener
 * and drops the saved views.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.imageviewall.NiceTextview;

public class PrinterAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is set in the constructor and nulled by unbind, which
   * uses the null to detect a second call.
   */
  private PrinterAddFragment target;

  /**
   * Each of these six view fields holds one clickable view found in the constructor. It is kept
   * only so unbind can detach that view's listener.
   */
  private View view7f0909f5;

  private View view7f0909ef;

  private View view7f0909f4;

  private View view7f0909f9;

  private View view7f0909fc;

  private View view7f0909f0;

  public PrinterAddFragment_ViewBinding(final PrinterAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted string only names the field in that error message.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mPrintNameEt = Utils.findRequiredViewAsType(source, R.id.print_name_et, "field 'mPrintNameEt'", EditText.class);
    target.mPrintSignTv = Utils.findRequiredViewAsType(source, R.id.print_sign_tv, "field 'mPrintSignTv'", NiceTextview.class);
    target.mIpEt = Utils.findRequiredViewAsType(source, R.id.ip_et, "field 'mIpEt'", EditText.class);
    target.mIpLl = Utils.findRequiredViewAsType(source, R.id.ip_ll, "field 'mIpLl'", LinearLayout.class);
    // Clickable views are looked up in two steps: findRequiredView fetches the raw View, and
    // castView narrows it for the field. The untyped view is then saved for listener removal.
    view = Utils.findRequiredView(source, R.id.print_page_width_tv, "field 'mPrintPageWidthTv' and method 'onViewClick'");
    target.mPrintPageWidthTv = Utils.castView(view, R.id.print_page_width_tv, "field 'mPrintPageWidthTv'", TextView.class);
    view7f0909f5 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap calls onViewClick once. All six views share one handler, which
    // receives the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_order_type_tv, "field 'mPrintOrderTypeTv' and method 'onViewClick'");
    target.mPrintOrderTypeTv = Utils.castView(view, R.id.print_order_type_tv, "field 'mPrintOrderTypeTv'", TextView.class);
    view7f0909f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_cloud_shop_tv, "field 'mPrintCloudShopTv' and method 'onViewClick'");
    target.mPrintCloudShopTv = Utils.castView(view, R.id.print_cloud_shop_tv, "field 'mPrintCloudShopTv'", TextView.class);
    view7f0909ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_shop_tv, "field 'mPrintShopTv' and method 'onViewClick'");
    target.mPrintShopTv = Utils.castView(view, R.id.print_shop_tv, "field 'mPrintShopTv'", TextView.class);
    view7f0909f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_stock_tv, "field 'mPrintStockTv' and method 'onViewClick'");
    target.mPrintStockTv = Utils.castView(view, R.id.print_stock_tv, "field 'mPrintStockTv'", TextView.class);
    view7f0909fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The checkbox and, further down, the pager image get no listener, so they have no saved view
    // to clean up in unbind.
    target.mIsUsePrintCb = Utils.findRequiredViewAsType(source, R.id.is_use_print_cb, "field 'mIsUsePrintCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.print_edit_commit_tv, "field 'mPrintEditCommitTv' and method 'onViewClick'");
    target.mPrintEditCommitTv = Utils.castView(view, R.id.print_edit_commit_tv, "field 'mPrintEditCommitTv'", TextView.class);
    view7f0909f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mPagerRightIv = Utils.findRequiredViewAsType(source, R.id.pager_right_iv, "field 'mPagerRightIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrinterAddFragment target = this.target;
    // Guards against a second unbind: target is nulled next, so a repeated call fails here instead
    // of working on already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the fragment no longer holds views from
    // the layout it was bound to.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mPrintNameEt = null;
    target.mPrintSignTv = null;
    target.mIpEt = null;
    target.mIpLl = null;
    target.mPrintPageWidthTv = null;
    target.mPrintOrderTypeTv = null;
    target.mPrintCloudShopTv = null;
    target.mPrintShopTv = null;
    target.mPrintStockTv = null;
    target.mIsUsePrintCb = null;
    target.mPrintEditCommitTv = null;
    target.mPagerRightIv = null;

    // Listeners are removed before the saved views are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the view.
    view7f0909f5.setOnClickListener(null);
    view7f0909f5 = null;
    view7f0909f4.setOnClickListener(null);
    view7f0909f4 = null;
    view7f0909ef.setOnClickListener(null);
    view7f0909ef = null;
    view7f0909f9.setOnClickListener(null);
    view7f0909f9 = null;
    view7f0909fc.setOnClickListener(null);
    view7f0909fc = null;
    view7f0909f0.setOnClickListener(null);
    view7f0909f0 = null;
  }
}
