/*
 * Binds the validity-change popup for one project. The never view and the specific-date view each
 * get a listener holding this binder and the layer, so either choice can close the popup and reach
 * the fragment and the proId kept here.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class PreAppointmentOfNotFragment$2 implements Layer.DataBinder {
    @Override
    public void bindData(@NonNull Layer layer) {
        final TextView tv_never = layer.getView(R.id.tv_never);
        tv_never.setOnClickListener(new PreAppointmentOfNotFragment$2$1(this, layer));
        final TextView tv_specific = layer.getView(R.id.tv_specific);
        tv_specific.setOnClickListener(new PreAppointmentOfNotFragment$2$2(this, layer));
    }
    final PreAppointmentOfNotFragment fragment;
    final String proId;

    PreAppointmentOfNotFragment$2(PreAppointmentOfNotFragment fragment, String proId) {
        this.fragment = fragment;
        this.proId = proId;
    }
}
