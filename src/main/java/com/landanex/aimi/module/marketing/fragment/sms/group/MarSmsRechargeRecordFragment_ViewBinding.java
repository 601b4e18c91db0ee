/*
 * Binds the fragment's four view fields by id from the inflated layout and clears them again on
 * unbind. Butterknife's findRequiredViewAsType fails when a view id is missing from the layout or
 * has another type, so the layout must contain all four.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSmsRechargeRecordFragment_ViewBinding implements Unbinder {
  private MarSmsRechargeRecordFragment target;

  public MarSmsRechargeRecordFragment_ViewBinding(MarSmsRechargeRecordFragment target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mRecordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'mRecordRv'", RecyclerView.class);
    target.mRecordSwipe = Utils.findRequiredViewAsType(source, R.id.record_swipe, "field 'mRecordSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarSmsRechargeRecordFragment target = this.target;
    // Unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment's view fields are set to null so they no longer hold the destroyed views.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mRecordRv = null;
    target.mRecordSwipe = null;
  }
}
