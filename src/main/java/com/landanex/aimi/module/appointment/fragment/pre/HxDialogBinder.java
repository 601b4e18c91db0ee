/*
 * Wires the redeem-code popup when it binds: the scan entry gets a ScanClickListener and the typed
 * entry an EditClickListener, each holding this binder to reach the fragment and the layer to
 * dismiss it.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class HxDialogBinder implements Layer.DataBinder {
    final PreCustomerAppointmentFragment fragment;

    HxDialogBinder(PreCustomerAppointmentFragment preCustomerAppointmentFragment) {
        this.fragment=preCustomerAppointmentFragment;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_scan_hx = (TextView) layer.getView(R.id.tv_scan_hx);
        TextView tv_edt_hx = (TextView) layer.getView(R.id.tv_edt_hx);
        tv_scan_hx.setOnClickListener(new ScanClickListener(this,layer));
        tv_edt_hx.setOnClickListener(new EditClickListener(this,layer));
    }
}
