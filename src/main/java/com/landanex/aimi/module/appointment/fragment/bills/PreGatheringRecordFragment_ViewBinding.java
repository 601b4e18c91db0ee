/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from its layout by id. unbind sets both
 * fields back to null and throws if it is called twice.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreGatheringRecordFragment_ViewBinding implements Unbinder {
  private PreGatheringRecordFragment target;

  public PreGatheringRecordFragment_ViewBinding(PreGatheringRecordFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, raises an exception that
    // names the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mGatheringSwipe = Utils.findRequiredViewAsType(source, R.id.gathering_swipe, "field 'mGatheringSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreGatheringRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mGatheringSwipe = null;
  }
}
