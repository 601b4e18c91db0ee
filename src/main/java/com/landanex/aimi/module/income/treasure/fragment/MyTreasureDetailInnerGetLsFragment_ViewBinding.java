/*
 * Connects the fragment's list and refresh view fields to views found by id, and clears them
 * again; unbind may run only once.
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MyTreasureDetailInnerGetLsFragment_ViewBinding implements Unbinder {
  private MyTreasureDetailInnerGetLsFragment target;

  /**
   * Each view is looked up in source and cast to its field's type.
   */
  public MyTreasureDetailInnerGetLsFragment_ViewBinding(
      MyTreasureDetailInnerGetLsFragment target, View source) {
    this.target = target;

    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
  }

  /**
   * Nulling target first makes a repeated call throw at the check.
   */
  @Override
  public void unbind() {
    MyTreasureDetailInnerGetLsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPubRv = null;
    target.mPubSwipe = null;
  }
}
