/*
 * Connects the views of the inflated layout to the fields of PaymentFragment and sends four
 * clickable views to its onViewClicked. The constructor looks up each view by id, using Butter
 * Knife's required lookups, which throw when a view is missing or has the wrong type. Clicks go
 * through DebouncingOnClickListener, so quick repeated taps, such as a double tap on commit, reach
 * the fragment once. unbind reverses every binding: it nulls the fields, detaches the listeners
 * and allows only one call.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private PaymentFragment target;

  /**
   * The click views are kept only so that unbind can detach their listeners.
   */
  private View viewRlPaymentType;
  private View viewRlPaymentTime;
  private View viewRlPaymentRemark;
  private View viewTvCommit;

  /**
   * Every field the fragment reads in onBindView and loadData is filled in here, so this must run
   * before those methods.
   */
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    // The description string appears in the exception message when the view cannot be found or
    // cast.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class
            );
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_payment_company, "field 'tvCompany'",
            TextView.class);
    target.tvNotpay = Utils.findRequiredViewAsType(source, R.id.tv_payment_notpay, "field 'tvNotpay'", TextView.class
            );
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_payment_amount, "field 'edtAmount'",
            EditText.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_payment_type_name, "field 'tvTypeName'"
            , TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvTime'", TextView.class
            );
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_payment_balance, "field 'tvBalance'",
            TextView.class);
    target.ckBalance = Utils.findRequiredViewAsType(source, R.id.ck_payment_balance, "field 'ckBalance'",
            CheckBox.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_payment_remark, "field 'tvRemark'",
            TextView.class);
    target.mMoneyNameTv = Utils.findRequiredViewAsType(source, R.id.money_name_tv, "field 'mMoneyNameTv'",
            TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvType'", TextView.class
            );
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_payment_balance, "field 'rlBalance'",
            RelativeLayout.class);
    // These views are looked up without a cast because they are used only for clicks.
    viewRlPaymentType = Utils.findRequiredView(source, R.id.rl_payment_type, "method 'onViewClicked'");
    // The debouncing listener drops clicks that come too close together, which stops a quick
    // second tap on commit from posting twice.
    viewRlPaymentType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewRlPaymentTime = Utils.findRequiredView(source, R.id.rl_payment_time, "method 'onViewClicked'");
    viewRlPaymentTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewRlPaymentRemark = Utils.findRequiredView(source, R.id.rl_payment_remark, "method 'onViewClicked'");
    viewRlPaymentRemark.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTvCommit = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releasing the views and listeners lets the destroyed view hierarchy and the fragment be
   * collected separately.
   */
  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvNotpay = null;
    target.tv_1 = null;
    target.edtAmount = null;
    target.tvTypeName = null;
    target.tvTime = null;
    target.tvBalance = null;
    target.ckBalance = null;
    target.tvRemark = null;
    target.mMoneyNameTv = null;
    target.tvType = null;
    target.rlBalance = null;

    // Each listener captures the fragment, so clearing them removes the view's hold on it.
    viewRlPaymentType.setOnClickListener(null);
    viewRlPaymentType = null;
    viewRlPaymentTime.setOnClickListener(null);
    viewRlPaymentTime = null;
    viewRlPaymentRemark.setOnClickListener(null);
    viewRlPaymentRemark = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
