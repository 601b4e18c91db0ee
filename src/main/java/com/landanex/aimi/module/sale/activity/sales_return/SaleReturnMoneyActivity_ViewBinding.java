/*
 * Connects SaleReturnMoneyActivity to its layout. It looks up each view by id and assigns it to
 * the activity's matching field. Seven views get click listeners, all forwarding to onViewClick,
 * and references to those views are kept so unbind can detach the listeners later. unbind clears
 * the fields and the listeners and may be called only once.
 */
package com.landanex.aimi.module.sale.activity.sales_return;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleReturnMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private SaleReturnMoneyActivity target;

  /**
   * This field and the six after it hold the views given click listeners, so unbind can remove
   * those listeners.
   */
  private View view2131300231;

  private View view2131300238;

  private View view2131299088;

  private View view2131299091;

  private View view2131299079;

  private View view2131299040;

  private View view2131299078;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * content.
   */
  public SaleReturnMoneyActivity_ViewBinding(SaleReturnMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleReturnMoneyActivity_ViewBinding(final SaleReturnMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description names the
    // field and method in that error. The title view is both a bound field and a click target,
    // which is why this lookup is split from its cast.
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    view2131300231 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Fields with no click handling are found and cast in one step; a view of the wrong type also
    // raises an error naming the field.
    target.mNameAndJobTv = Utils.findRequiredViewAsType(source, R.id.name_and_job_tv, "field 'mNameAndJobTv'", TextView.class);
    target.mReturnAmountEt = Utils.findRequiredViewAsType(source, R.id.return_amount_et, "field 'mReturnAmountEt'", FormattedEditText.class);
    target.mReturnTypeTv = Utils.findRequiredViewAsType(source, R.id.return_type_tv, "field 'mReturnTypeTv'", TextView.class);
    target.mReturnTreasureEt = Utils.findRequiredViewAsType(source, R.id.return_treasure_et, "field 'mReturnTreasureEt'", FormattedEditText.class);
    target.mReturnVouchersEt = Utils.findRequiredViewAsType(source, R.id.return_vouchers_et, "field 'mReturnVouchersEt'", FormattedEditText.class);
    target.mReturnShopTv = Utils.findRequiredViewAsType(source, R.id.return_shop_tv, "field 'mReturnShopTv'", TextView.class);
    target.mReturnStockTv = Utils.findRequiredViewAsType(source, R.id.return_stock_tv, "field 'mReturnStockTv'", TextView.class);
    target.mReturnTimeTv = Utils.findRequiredViewAsType(source, R.id.return_time_tv, "field 'mReturnTimeTv'", TextView.class);
    target.mSaleTimeIv = Utils.findRequiredViewAsType(source, R.id.sale_time_iv, "field 'mSaleTimeIv'", TextView.class);
    target.mReturnHandlerTv = Utils.findRequiredViewAsType(source, R.id.return_handler_tv, "field 'mReturnHandlerTv'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'mTvRemarks'", TextView.class);
    target.mReturnMoneyVoucherTv = Utils.findRequiredViewAsType(source, R.id.return_money_voucher_tv, "field 'mReturnMoneyVoucherTv'", TextView.class);
    target.mVouchersRl = Utils.findRequiredViewAsType(source, R.id.vouchers_rl, "field 'mVouchersRl'", RelativeLayout.class);
    target.mReturnStockRl = Utils.findRequiredViewAsType(source, R.id.return_stock_rl, "field 'mReturnStockRl'", RelativeLayout.class);
    // The remaining click targets are not fields of the activity; only the listener is attached,
    // and the view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "method 'onViewClick'");
    view2131300238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_time_rl, "method 'onViewClick'");
    view2131299088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_type_rl, "method 'onViewClick'");
    view2131299091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_handler_rl, "method 'onViewClick'");
    view2131299079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_rl, "method 'onViewClick'");
    view2131299040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The complete button is wired like the others, so a quick double tap is also filtered before
    // the request is posted.
    view = Utils.findRequiredView(source, R.id.return_complete_btn, "method 'onViewClick'");
    view2131299078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleReturnMoneyActivity target = this.target;
    // A second call fails here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views in the layout.
    target.mTitleContentTv = null;
    target.mNameAndJobTv = null;
    target.mReturnAmountEt = null;
    target.mReturnTypeTv = null;
    target.mReturnTreasureEt = null;
    target.mReturnVouchersEt = null;
    target.mReturnShopTv = null;
    target.mReturnStockTv = null;
    target.mReturnTimeTv = null;
    target.mSaleTimeIv = null;
    target.mReturnHandlerTv = null;
    target.mTvRemarks = null;
    target.mReturnMoneyVoucherTv = null;
    target.mVouchersRl = null;
    target.mReturnStockRl = null;

    // Removing each listener drops the reference that each listener holds to the activity.
    view2131300231.setOnClickListener(null);
    view2131300231 = null;
    view2131300238.setOnClickListener(null);
    view2131300238 = null;
    view2131299088.setOnClickListener(null);
    view2131299088 = null;
    view2131299091.setOnClickListener(null);
    view2131299091 = null;
    view2131299079.setOnClickListener(null);
    view2131299079 = null;
    view2131299040.setOnClickListener(null);
    view2131299040 = null;
    view2131299078.setOnClickListener(null);
    view2131299078 = null;
  }
}
