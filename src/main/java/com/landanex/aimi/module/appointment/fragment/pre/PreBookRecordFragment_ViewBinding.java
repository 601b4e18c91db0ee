/*
 * Looks up the record screen's title bar, list, swipe-refresh container and six header views in
 * the given root view and assigns them to the fragment's fields; unbind releases them. The
 * fragment reads these fields in onBindView and loadData, so they must be bound before either runs
 * and are null after unbind.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreBookRecordFragment_ViewBinding implements Unbinder {
  private PreBookRecordFragment target;

  public PreBookRecordFragment_ViewBinding(PreBookRecordFragment target, View source) {
    this.target = target;

    // Every lookup throws, naming the field, when the id is missing or the view is of another
    // type, so the layout has to provide all ten views.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mRecordNotPreRv = Utils.findRequiredViewAsType(source, R.id.record_not_pre_rv, "field 'mRecordNotPreRv'", RecyclerView.class);
    target.mRecordNotPreSwipe = Utils.findRequiredViewAsType(source, R.id.record_not_pre_swipe, "field 'mRecordNotPreSwipe'", SwipeRefreshLayout.class);
    target.mRecordNotPreName = Utils.findRequiredViewAsType(source, R.id.record_not_pre_name, "field 'mRecordNotPreName'", TextView.class);
    target.mRecordNotPreTel = Utils.findRequiredViewAsType(source, R.id.record_not_pre_tel, "field 'mRecordNotPreTel'", TextView.class);
    target.mRecordNotPreIv = Utils.findRequiredViewAsType(source, R.id.record_not_pre_iv, "field 'mRecordNotPreIv'", ImageView.class);
    target.mRecordNotPreProject = Utils.findRequiredViewAsType(source, R.id.record_not_pre_project, "field 'mRecordNotPreProject'", TextView.class);
    target.mRecordNotPreTime = Utils.findRequiredViewAsType(source, R.id.record_not_pre_time, "field 'mRecordNotPreTime'", TextView.class);
    target.mRecordNotPreCount = Utils.findRequiredViewAsType(source, R.id.record_not_pre_count, "field 'mRecordNotPreCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PreBookRecordFragment target = this.target;
    // Calling unbind twice throws instead of being ignored, since the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view hierarchy without keeping those views
    // reachable.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mRecordNotPreRv = null;
    target.mRecordNotPreSwipe = null;
    target.mRecordNotPreName = null;
    target.mRecordNotPreTel = null;
    target.mRecordNotPreIv = null;
    target.mRecordNotPreProject = null;
    target.mRecordNotPreTime = null;
    target.mRecordNotPreCount = null;
  }
}
