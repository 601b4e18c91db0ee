/*
 * Connects MyTreasureDetailInnerLsFragment's mPubRv and mPubSwipe to views under the given root,
 * looking each one up by id and throwing if it is missing or has the wrong type. unbind clears
 * both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MyTreasureDetailInnerLsFragment_ViewBinding implements Unbinder {
  private MyTreasureDetailInnerLsFragment target;

  public MyTreasureDetailInnerLsFragment_ViewBinding(MyTreasureDetailInnerLsFragment target,
      View source) {
    this.target = target;

    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTreasureDetailInnerLsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPubRv = null;
    target.mPubSwipe = null;
  }
}
