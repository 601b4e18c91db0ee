/*
 * Binds the list view and swipe-refresh view under a given layout root to
 * PreServiceRecordFragment's fields, throwing if either id is missing or has the wrong type.
 * unbind nulls both fields and throws if called a second time.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreServiceRecordFragment_ViewBinding implements Unbinder {
  private PreServiceRecordFragment target;

  public PreServiceRecordFragment_ViewBinding(PreServiceRecordFragment target, View source) {
    this.target = target;

    target.mRemindRv = Utils.findRequiredViewAsType(source, R.id.remind_rv, "field 'mRemindRv'", RecyclerView.class);
    target.mRemindSwipe = Utils.findRequiredViewAsType(source, R.id.remind_swipe, "field 'mRemindSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreServiceRecordFragment target = this.target;
    // Clearing target first is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemindRv = null;
    target.mRemindSwipe = null;
  }
}
