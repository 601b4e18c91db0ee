/*
 * Binds PrePaymentActivity's fields and click handlers. The two-argument constructor finds each
 * required view by id under source, assigns it to the matching activity field, and routes clicks
 * on five views to onViewClicked. unbind undoes all of this. The one-argument constructor searches
 * the window's decor view, so it only finds views after setContentView, which is why the activity
 * binds after setting its layout.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private PrePaymentActivity target;

  /**
   * These click views are kept so unbind can detach their listeners.
   */
  private View viewReturnTv;
  private View viewTvCommit;
  private View viewRlPaymentType;
  private View viewRlPaymentTime;
  private View viewRlPaymentRemark;

  public PrePaymentActivity_ViewBinding(PrePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrePaymentActivity_ViewBinding(final PrePaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
    target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
    viewReturnTv = view;
    // DebouncingOnClickListener drops clicks that arrive before the next frame, so a quick double
    // tap on commit does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_payment_company, "field 'tvCompany'", TextView.class);
    target.tvNotpay = Utils.findRequiredViewAsType(source, R.id.tv_payment_notpay, "field 'tvNotpay'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_payment_amount, "field 'edtAmount'", EditText.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_payment_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvTime'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_payment_balance, "field 'tvBalance'", TextView.class);
    target.ckBalance = Utils.findRequiredViewAsType(source, R.id.ck_payment_balance, "field 'ckBalance'", CheckBox.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_payment_remark, "field 'tvRemark'", TextView.class);
    target.mMoneyNameTv = Utils.findRequiredViewAsType(source, R.id.money_name_tv, "field 'mMoneyNameTv'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvType'", TextView.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_payment_balance, "field 'rlBalance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three rows have click handlers but no fields, so they are only kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_payment_type, "method 'onViewClicked'");
    viewRlPaymentType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_payment_time, "method 'onViewClicked'");
    viewRlPaymentTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_payment_remark, "method 'onViewClicked'");
    viewRlPaymentRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrePaymentActivity target = this.target;
    // Guards against unbinding twice.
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
    target.mTvCommit = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity.
    viewReturnTv.setOnClickListener(null);
    viewReturnTv = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewRlPaymentType.setOnClickListener(null);
    viewRlPaymentType = null;
    viewRlPaymentTime.setOnClickListener(null);
    viewRlPaymentTime = null;
    viewRlPaymentRemark.setOnClickListener(null);
    viewRlPaymentRemark = null;
  }
}
