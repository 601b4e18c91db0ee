/*
 * Wires the five views of the history detail fragment into its fields by id and clears them again.
 * The constructor looks up each id in source and fails at once if a view is missing or has the
 * wrong type. unbind may run only once per binding, because it nulls target first and a second
 * call throws IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectHistoryAppointmentDetailFragment_ViewBinding implements Unbinder {
    private PreProjectHistoryAppointmentDetailFragment target;

    public PreProjectHistoryAppointmentDetailFragment_ViewBinding(PreProjectHistoryAppointmentDetailFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreProjectHistoryAppointmentDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails fast instead of
        // clearing fields again.
        this.target = null;

        target.tvReturn = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvDesc = null;
        target.rv = null;
    }
}
