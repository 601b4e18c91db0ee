/*
 * Fills the printer IP layer when it binds: the label line comes from the old IP given at
 * construction, and the new-IP field is passed with the layer to the sure handler, which reads it
 * when tapped. Both button handlers are built from this binder, so they reach the listener through
 * it.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

/**
 * Binds the printer IP dialog. It shows the previous IP and wires sure and cancel to the same edit
 * listener.
 */
class PrinterIpBinder implements Layer.DataBinder {
    /**
     * Only read in bindData to build the label; nothing here writes it back.
     */
    final String oldIp;
    /**
     * Shared by the sure and cancel handlers, which reach it through this binder.
     */
    final AnyLayerHelp.DialogEditListenter listener;

    PrinterIpBinder(String oldIp, AnyLayerHelp.DialogEditListenter dialogEditListenter) {
        this.oldIp = oldIp;
        this.listener = dialogEditListenter;
    }

    @Override
    public void bindData(Layer layer) {
        // Label first, so the previous IP is visible above the field before any button is tapped.
        TextView textView = (TextView) layer.getView(R.id.tv_last_ip);
        // When CommonUtils.isEmpty accepts the old IP, a fixed placeholder is shown instead of the
        // value.
        if (CommonUtils.isEmpty(this.oldIp)) {
            textView.setText("打印机原IP: 未设置");
        } else {
            textView.setText("打印机原IP: " + this.oldIp);
        }
        // The field and the layer are handed to the sure listener.
        EditText editText = (EditText) layer.getView(R.id.edt_new_ip);
        ((TextView) layer.getView(R.id.tv_dialog_sure)).setOnClickListener(new PrinterIpSureListener(this, editText, layer));
        ((TextView) layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new PrinterIpCancelListener(this, layer));
    }
}
