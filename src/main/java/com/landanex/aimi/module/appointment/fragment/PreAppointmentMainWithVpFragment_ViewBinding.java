/*
 * Finds the pager and tab layout by id in the given root view and assigns them to the fragment's
 * fields, failing if either is missing or of the wrong type, and nulls them again on unbind.
 */
package com.landanex.aimi.module.appointment.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class PreAppointmentMainWithVpFragment_ViewBinding implements Unbinder {
  private PreAppointmentMainWithVpFragment target;

  public PreAppointmentMainWithVpFragment_ViewBinding(PreAppointmentMainWithVpFragment target,
          View source) {
    this.target = target;

    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    PreAppointmentMainWithVpFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainVp = null;
    target.mMainTl = null;
  }
}
