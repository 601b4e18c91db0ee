/*
 * Connects FeeSetFeeTypeFragment to its layout. It looks up the list view into the smrv field and
 * makes the return and add buttons call onViewClicked through debouncing listeners. unbind undoes
 * this by detaching both listeners and clearing the field and the held views.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FeeSetFeeTypeFragment_ViewBinding implements Unbinder {
  private FeeSetFeeTypeFragment target;

  /**
   * Held so unbind can remove the return button's listener; the next field does the same for the
   * add button.
   */
  private View view2131231175;

  private View view2131231385;

  public FeeSetFeeTypeFragment_ViewBinding(final FeeSetFeeTypeFragment target, View source) {
    this.target = target;

    View view;
    target.smrv = Utils.findRequiredViewAsType(source, R.id.smrv, "field 'smrv'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeSetFeeTypeFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smrv = null;

    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
  }
}
