/*
 * Connects FinanceTransferAccountFragment's returnTv field to the R.id.returnTv view inside the
 * given root view. The lookup fails if that view is missing or is not a TextView, and unbind
 * clears the field again.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class FinanceTransferAccountFragment_ViewBinding implements Unbinder {
  private FinanceTransferAccountFragment target;

  public FinanceTransferAccountFragment_ViewBinding(FinanceTransferAccountFragment target,
      View source) {
    this.target = target;

    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceTransferAccountFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
  }
}
