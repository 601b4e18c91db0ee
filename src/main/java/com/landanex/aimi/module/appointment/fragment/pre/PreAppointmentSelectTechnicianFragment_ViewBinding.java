/*
 * Looks up the technician-selection screen's title return icon, title text, list and swipe-refresh
 * container in the given root view and stores them in the fragment's fields; unbind later clears
 * those fields.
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

public class PreAppointmentSelectTechnicianFragment_ViewBinding implements Unbinder {
  private PreAppointmentSelectTechnicianFragment target;

  public PreAppointmentSelectTechnicianFragment_ViewBinding(
      PreAppointmentSelectTechnicianFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain all four views.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectTecRv = Utils.findRequiredViewAsType(source, R.id.select_tec_rv, "field 'mSelectTecRv'", RecyclerView.class);
    target.mSelectTecSwipe = Utils.findRequiredViewAsType(source, R.id.select_tec_swipe, "field 'mSelectTecSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreAppointmentSelectTechnicianFragment target = this.target;
    // A second unbind is rejected rather than ignored, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectTecRv = null;
    target.mSelectTecSwipe = null;
  }
}
