/*
 * Wires the five views of the history list fragment into its fields by id and clears them again.
 * Each lookup in the constructor fails at once on a missing view or wrong type. unbind nulls
 * target before the fields, so it may run only once and a second call throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectHistoryAppointmentFragment_ViewBinding implements Unbinder {
    private PreProjectHistoryAppointmentFragment target;

    public PreProjectHistoryAppointmentFragment_ViewBinding(PreProjectHistoryAppointmentFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreProjectHistoryAppointmentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After unbind, the fragment's view fields are null, so code that runs later must not
        // touch them.
        target.tvReturn = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvDesc = null;
        target.rv = null;
    }
}
