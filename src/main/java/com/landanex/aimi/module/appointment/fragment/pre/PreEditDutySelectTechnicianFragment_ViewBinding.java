/*
 * Binds the staff-selection fragment's title bar, list and refresh layout by id through
 * ButterKnife. Each lookup throws if its view is missing or has another type. unbind nulls the
 * same four fields and may run only once; a second call throws IllegalStateException.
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

public class PreEditDutySelectTechnicianFragment_ViewBinding implements Unbinder {
  private PreEditDutySelectTechnicianFragment target;

  public PreEditDutySelectTechnicianFragment_ViewBinding(
      PreEditDutySelectTechnicianFragment target, View source) {
    // target stays set until unbind; a null value marks the bindings as cleared.
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectTecRv = Utils.findRequiredViewAsType(source, R.id.select_tec_rv, "field 'mSelectTecRv'", RecyclerView.class);
    target.mSelectTecSwipe = Utils.findRequiredViewAsType(source, R.id.select_tec_swipe, "field 'mSelectTecSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreEditDutySelectTechnicianFragment target = this.target;
    // Because target is nulled before the fields are cleared, a repeat call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectTecRv = null;
    target.mSelectTecSwipe = null;
  }
}
