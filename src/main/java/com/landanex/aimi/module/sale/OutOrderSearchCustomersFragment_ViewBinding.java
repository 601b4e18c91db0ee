/*
 * Finds the RecyclerView and SwipeRefreshLayout by id in the fragment's inflated view and assigns
 * them to its fields. unbind clears both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class OutOrderSearchCustomersFragment_ViewBinding implements Unbinder {
  private OutOrderSearchCustomersFragment target;

  public OutOrderSearchCustomersFragment_ViewBinding(OutOrderSearchCustomersFragment target, View source) {
    this.target = target;
    // If either view is missing or has a different type, this throws, and the quoted field name
    // appears in the error.
    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
    target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OutOrderSearchCustomersFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mInnerRv = null;
    target.mInnerSwipe = null;
  }
}
