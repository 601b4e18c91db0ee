/*
 * Finds the RecyclerView and SwipeRefreshLayout by id in the fragment's inflated view, assigns
 * them to its fields, and sets those fields back to null on unbind.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxCommunityOperateRecordLsFragment_ViewBinding implements Unbinder {
  private MarBoxCommunityOperateRecordLsFragment target;

  public MarBoxCommunityOperateRecordLsFragment_ViewBinding(MarBoxCommunityOperateRecordLsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxCommunityOperateRecordLsFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipe = null;
  }
}
