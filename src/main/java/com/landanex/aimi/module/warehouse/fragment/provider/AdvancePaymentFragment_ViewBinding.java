/*
 * Connects AdvancePaymentFragment to its inflated layout. The constructor fills each @BindView
 * field from the source view and sends clicks on the payment-method, remark and commit views to
 * onViewClicked. unbind clears those fields and listeners, and it may run only once per binding.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class AdvancePaymentFragment_ViewBinding implements Unbinder {
  private AdvancePaymentFragment target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View tvWayView;
  private View tvRemarkView;
  private View tvCommitView;

  public AdvancePaymentFragment_ViewBinding(final AdvancePaymentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_advance_pay_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_advance_pay_company, "field 'tvCompany'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_advance_pay_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_advance_pay_way, "field 'tvWay' and method 'onViewClicked'");
    target.tvWay = Utils.castView(view, R.id.tv_advance_pay_way, "field 'tvWay'", TextView.class);
    tvWayView = view;
    // DebouncingOnClickListener ignores a second tap that comes before the first has been handled,
    // so a double tap on commit gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advance_pay_remark, "field 'tvRemark' and method 'onViewClicked'");
    target.tvRemark = Utils.castView(view, R.id.tv_advance_pay_remark, "field 'tvRemark'", TextView.class);
    tvRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field and detaches the three listeners so the view tree no longer holds the
   * fragment; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    AdvancePaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.tvName = null;
    target.tvCompany = null;
    target.edtMoney = null;
    target.tvWay = null;
    target.tvRemark = null;
    target.tvCommit = null;

    tvWayView.setOnClickListener(null);
    tvWayView = null;
    tvRemarkView.setOnClickListener(null);
    tvRemarkView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
