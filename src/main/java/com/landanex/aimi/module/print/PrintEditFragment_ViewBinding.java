/*
 * Generated ButterKnife binding that connects PrintEditFragment's view fields and click handling
 * to the views of its inflated layout. The constructor looks up each required id under the root
 * view, casts it, and stores it in the matching field of the fragment. For the six clickable views
 * it also keeps its own reference and installs a debouncing listener that forwards the click to
 * the fragment's single onViewClick handler. unbind() undoes all of this, and it may be called
 * only once for each binding.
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

public class PrintEditFragment_ViewBinding implements Unbinder {
  private PrintEditFragment target;

  /**
   * Only these six views get listeners, so they are the only ones kept here; unbind() needs them
   * to detach those listeners.
   */
  private View printPageWidthView;
  private View printOrderTypeView;
  private View printCloudShopView;
  private View printShopView;
  private View printStockView;
  private View printEditCommitView;

  /**
   * source must contain every id looked up below; a missing id or a view of the wrong type throws
   * IllegalStateException, naming the field, and binding stops there.
   */
  public PrintEditFragment_ViewBinding(final PrintEditFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv =
        Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv =
        Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mPrintNameEt = Utils.findRequiredViewAsType(source, R.id.print_name_et, "field 'mPrintNameEt'", EditText.class);
    target.mPrintSignTv =
        Utils.findRequiredViewAsType(source, R.id.print_sign_tv, "field 'mPrintSignTv'", NiceTextview.class);
    target.mIpEt = Utils.findRequiredViewAsType(source, R.id.ip_et, "field 'mIpEt'", EditText.class);
    target.mIpLl = Utils.findRequiredViewAsType(source, R.id.ip_ll, "field 'mIpLl'", LinearLayout.class);
    // The lookup and the cast are separate steps because the same view is both the typed field and
    // the listener host; the description names both so a missing-id error mentions the method too.
    view = Utils.findRequiredView(source, R.id.print_page_width_tv, "field 'mPrintPageWidthTv' and method 'onViewClick'");
    target.mPrintPageWidthTv = Utils.castView(view, R.id.print_page_width_tv, "field 'mPrintPageWidthTv'", TextView.class);
    printPageWidthView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a double tap calls onViewClick once; the handler receives the clicked view and must
    // branch on its id, since all six views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_order_type_tv, "field 'mPrintOrderTypeTv' and method 'onViewClick'");
    target.mPrintOrderTypeTv = Utils.castView(view, R.id.print_order_type_tv, "field 'mPrintOrderTypeTv'", TextView.class);
    printOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_cloud_shop_tv, "field 'mPrintCloudShopTv' and method 'onViewClick'");
    target.mPrintCloudShopTv = Utils.castView(view, R.id.print_cloud_shop_tv, "field 'mPrintCloudShopTv'", TextView.class);
    printCloudShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_shop_tv, "field 'mPrintShopTv' and method 'onViewClick'");
    target.mPrintShopTv = Utils.castView(view, R.id.print_shop_tv, "field 'mPrintShopTv'", TextView.class);
    printShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_stock_tv, "field 'mPrintStockTv' and method 'onViewClick'");
    target.mPrintStockTv = Utils.castView(view, R.id.print_stock_tv, "field 'mPrintStockTv'", TextView.class);
    printStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The checkbox is only assigned to its field; no listener is attached, so it has no entry
    // among the kept views.
    target.mIsUsePrintCb =
        Utils.findRequiredViewAsType(source, R.id.is_use_print_cb, "field 'mIsUsePrintCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.print_edit_commit_tv, "field 'mPrintEditCommitTv' and method 'onViewClick'");
    target.mPrintEditCommitTv = Utils.castView(view, R.id.print_edit_commit_tv, "field 'mPrintEditCommitTv'", TextView.class);
    printEditCommitView = view;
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
    // The field is copied and cleared before any work, so a second unbind() finds null and throws
    // instead of running again.
    PrintEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer references any view of the destroyed layout.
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

    // The anonymous listeners capture the fragment, so they are removed to break the
    // view-to-fragment link; this assumes the constructor completed and set all six.
    printPageWidthView.setOnClickListener(null);
    printPageWidthView = null;
    printOrderTypeView.setOnClickListener(null);
    printOrderTypeView = null;
    printCloudShopView.setOnClickListener(null);
    printCloudShopView = null;
    printShopView.setOnClickListener(null);
    printShopView = null;
    printStockView.setOnClickListener(null);
    printStockView = null;
    printEditCommitView.setOnClickListener(null);
    printEditCommitView = null;
  }
}
