/*
 * Connects the record list fragment to its layout. The constructor looks up the rv and swipe views
 * in source and stores them in the fragment's fields, and it throws if either is missing or of the
 * wrong type. unbind clears those fields again.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillOperateRecordListFragment_ViewBinding implements Unbinder {
  private MarSecKillOperateRecordListFragment target;

  public MarSecKillOperateRecordListFragment_ViewBinding(MarSecKillOperateRecordListFragment target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarSecKillOperateRecordListFragment target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipe = null;
  }
}
