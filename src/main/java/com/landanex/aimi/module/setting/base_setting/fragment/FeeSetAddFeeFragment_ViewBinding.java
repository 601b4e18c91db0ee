/*
 * Connects FeeSetAddFeeFragment to its layout. The constructor finds each required view, fills the
 * fragment's fields and sends clicks on the return button, save button and fee-type row to
 * onViewClicked. unbind nulls those fields, removes the three listeners and can run only once.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class FeeSetAddFeeFragment_ViewBinding implements Unbinder {
  private FeeSetAddFeeFragment target;

  /**
   * The three clickable views are held so that unbind can clear their listeners.
   */
  private View view7f0912d5;

  private View view7f0912f3;

  private View view7f0907c4;

  @UiThread
  public FeeSetAddFeeFragment_ViewBinding(final FeeSetAddFeeFragment target, View source) {
    this.target = target;

    View view;
    // The return view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tvFeeType'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FormattedEditText.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", FormattedEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0912f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_fee_type has no field in the fragment; it is bound here only as a click target.
    view = Utils.findRequiredView(source, R.id.ll_fee_type, "method 'onViewClicked'");
    view7f0907c4 = view;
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
    FeeSetAddFeeFragment target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvFeeType = null;
    target.edtName = null;
    target.edtMoney = null;
    target.edtRemark = null;

    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f0912f3.setOnClickListener(null);
    view7f0912f3 = null;
    view7f0907c4.setOnClickListener(null);
    view7f0907c4 = null;
  }
}
