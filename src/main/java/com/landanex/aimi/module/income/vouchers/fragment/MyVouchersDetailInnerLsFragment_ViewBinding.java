/*
 * Looks up the list fragment's RecyclerView and SwipeRefreshLayout by id in the inflated view and
 * assigns them to its fields; unbind clears both fields and drops the fragment reference.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MyVouchersDetailInnerLsFragment_ViewBinding implements Unbinder {
  private MyVouchersDetailInnerLsFragment target;

  public MyVouchersDetailInnerLsFragment_ViewBinding(MyVouchersDetailInnerLsFragment target,
      View source) {
    this.target = target;

    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyVouchersDetailInnerLsFragment target = this.target;
    // A second unbind finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPubRv = null;
    target.mPubSwipe = null;
  }
}
