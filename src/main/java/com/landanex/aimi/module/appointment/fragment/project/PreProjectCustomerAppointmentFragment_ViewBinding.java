/*
 * Binds the five views of PreProjectCustomerAppointmentFragment by id in the constructor and sets
 * them back to null on unbind.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectCustomerAppointmentFragment_ViewBinding implements Unbinder {
  private PreProjectCustomerAppointmentFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type fails here, and the quoted
   * field name appears in that error.
   */
  public PreProjectCustomerAppointmentFragment_ViewBinding(PreProjectCustomerAppointmentFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreProjectCustomerAppointmentFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDesc = null;
    target.rv = null;
  }
}
