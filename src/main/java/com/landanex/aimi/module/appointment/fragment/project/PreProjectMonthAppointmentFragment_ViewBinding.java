/*
 * Looks up the five views of PreProjectMonthAppointmentFragment by id and stores them in its
 * fields. unbind() sets them back to null. Every lookup is required, and no click listeners are
 * attached.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectMonthAppointmentFragment_ViewBinding implements Unbinder {
    private PreProjectMonthAppointmentFragment target;

    public PreProjectMonthAppointmentFragment_ViewBinding(PreProjectMonthAppointmentFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        PreProjectMonthAppointmentFragment target = this.target;
        // A repeated unbind() throws here, because the first call nulls target before it clears
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvReturn=null;
        target.ivHead=null;
        target.tvName=null;
        target.tvDesc=null;
        target.rv=null;
    }
}
