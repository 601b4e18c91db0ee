/*
 * Connects PreAppointmentOfRecordFragment's annotated fields to the views of its inflated layout
 * and later releases them. The constructor looks up each id in the source view and stores the
 * typed result in the matching fragment field. unbind first clears the stored target and then sets
 * every one of those fields to null, so the fragment no longer holds the views. The calls pair up:
 * one construction binds, one unbind releases, and a second unbind is rejected.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreAppointmentOfRecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private PreAppointmentOfRecordFragment target;

  public PreAppointmentOfRecordFragment_ViewBinding(PreAppointmentOfRecordFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view is of another class. A layout that drops or retypes an id therefore fails at bind time
    // instead of causing a later NullPointerException.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mRecordNotPreName = Utils.findRequiredViewAsType(source, R.id.record_not_pre_name, "field 'mRecordNotPreName'", TextView.class);
    target.mRecordNotPreTel = Utils.findRequiredViewAsType(source, R.id.record_not_pre_tel, "field 'mRecordNotPreTel'", TextView.class);
    target.mRecordNotPreIv = Utils.findRequiredViewAsType(source, R.id.record_not_pre_iv, "field 'mRecordNotPreIv'", ImageView.class);
    target.mRecordNotPreProject = Utils.findRequiredViewAsType(source, R.id.record_not_pre_project, "field 'mRecordNotPreProject'", TextView.class);
    target.mRecordNotPreTime = Utils.findRequiredViewAsType(source, R.id.record_not_pre_time, "field 'mRecordNotPreTime'", TextView.class);
    target.mRecordNotPreCount = Utils.findRequiredViewAsType(source, R.id.record_not_pre_count, "field 'mRecordNotPreCount'", TextView.class);
    target.mRecordNotPreRv = Utils.findRequiredViewAsType(source, R.id.record_not_pre_rv, "field 'mRecordNotPreRv'", RecyclerView.class);
    target.mRecordNotPreSwipe = Utils.findRequiredViewAsType(source, R.id.record_not_pre_swipe, "field 'mRecordNotPreSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreAppointmentOfRecordFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these references dropped, the view hierarchy can be collected even if the fragment
    // instance lives on.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mRecordNotPreName = null;
    target.mRecordNotPreTel = null;
    target.mRecordNotPreIv = null;
    target.mRecordNotPreProject = null;
    target.mRecordNotPreTime = null;
    target.mRecordNotPreCount = null;
    target.mRecordNotPreRv = null;
    target.mRecordNotPreSwipe = null;
  }
}
