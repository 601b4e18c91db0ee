/*
 * Connects the technician selection fragment to its layout. The constructor finds the six required
 * views under source by id, casts each to its declared type and stores it in the fragment's field;
 * unbind sets those fields back to null. No click listeners are set here: the fragment attaches
 * its own in initListener, which therefore needs this binding to have run. Call unbind once per
 * binding, because a second call finds target null and throws IllegalStateException.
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

public class PreSchedulingSelectTechnicianFragment_ViewBinding implements Unbinder {
  private PreSchedulingSelectTechnicianFragment target;

  public PreSchedulingSelectTechnicianFragment_ViewBinding(PreSchedulingSelectTechnicianFragment target,
      View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type, so the fragment never sees a null
    // field after binding.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectTecRv = Utils.findRequiredViewAsType(source, R.id.select_tec_rv, "field 'mSelectTecRv'", RecyclerView.class);
    target.mSelectTecSwipe = Utils.findRequiredViewAsType(source, R.id.select_tec_swipe, "field 'mSelectTecSwipe'", SwipeRefreshLayout.class);
    target.mSelectTecCancel = Utils.findRequiredViewAsType(source, R.id.select_tec_cancel, "field 'mSelectTecCancel'", TextView.class);
    target.mSelectTecSure = Utils.findRequiredViewAsType(source, R.id.select_tec_sure, "field 'mSelectTecSure'", TextView.class);
  }

  @Override
  public void unbind() {
    PreSchedulingSelectTechnicianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectTecRv = null;
    target.mSelectTecSwipe = null;
    target.mSelectTecCancel = null;
    target.mSelectTecSure = null;
  }
}
