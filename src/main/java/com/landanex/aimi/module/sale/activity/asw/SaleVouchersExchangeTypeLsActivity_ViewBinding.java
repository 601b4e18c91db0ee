/*
 * Binds the two lists and two text views of SaleVouchersExchangeTypeLsActivity to its fields and
 * routes taps on the add, return and save views to its onViewClicked, which switches on the view
 * id. unbind nulls the fields and detaches the three listeners, so the views stop referencing the
 * activity.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleVouchersExchangeTypeLsActivity_ViewBinding implements Unbinder {
  private SaleVouchersExchangeTypeLsActivity target;

  private View view7f091053;

  private View view7f0912d5;

  private View view7f0912f3;

  public SaleVouchersExchangeTypeLsActivity_ViewBinding(SaleVouchersExchangeTypeLsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source must contain all five ids below; a missing id or a view of the wrong class throws
   * IllegalStateException during binding.
   */
  public SaleVouchersExchangeTypeLsActivity_ViewBinding(final SaleVouchersExchangeTypeLsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSysGetRv = Utils.findRequiredViewAsType(source, R.id.sys_get_rv, "field 'mSysGetRv'", RecyclerView.class);
    target.mUserDefinedTypeRv = Utils.findRequiredViewAsType(source, R.id.user_defined_type_rv, "field 'mUserDefinedTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    view7f091053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = Utils.castView(view, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    view7f0912d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_save is bound for clicks only, so the activity holds no field for it, and this reference
    // is the only one kept for unbind.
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
    SaleVouchersExchangeTypeLsActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSysGetRv = null;
    target.mUserDefinedTypeRv = null;
    target.mTvAdd = null;
    target.mTvReturn = null;

    view7f091053.setOnClickListener(null);
    view7f091053 = null;
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f0912f3.setOnClickListener(null);
    view7f0912f3 = null;
  }
}
