/*
 * Binds the fee-entry screen's views to the activity's fields and routes clicks on the back text
 * and the save button to onViewClicked. The one-argument constructor uses the window's decor view
 * as the lookup root. unbind clears every field and listener and may run only once.
 */
package com.landanex.aimi.module.sale.activity.fee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class FeeAddFeeActivity_ViewBinding implements Unbinder {
  private FeeAddFeeActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners later.
   */
  private View view7f0912d5;

  private View view7f0912f3;

  @UiThread
  public FeeAddFeeActivity_ViewBinding(FeeAddFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeAddFeeActivity_ViewBinding(final FeeAddFeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap triggers onViewClicked only once.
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
    // The save button has no field of its own, so this local reference is the only handle kept for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0912f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeAddFeeActivity target = this.target;
    // A second call to unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvFeeType = null;
    target.edtName = null;
    target.edtMoney = null;
    target.edtRemark = null;

    // Removing the listeners stops the views from keeping a reference to the finished activity
    // through the anonymous click classes.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f0912f3.setOnClickListener(null);
    view7f0912f3 = null;
  }
}
