/*
 * Looks up the three menu rows on the layer it is given and gives each row its own click handler,
 * built from this binder and the layer; the handlers reach the listener only through this binder.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

/**
 * Binds the three-row menu. Each row closes the layer and reports its own fixed id and title to
 * one shared listener; there is no cancel path.
 */
class PopBinder implements Layer.DataBinder {
    /**
     * Handed on indirectly: each row handler receives this binder, not the listener itself.
     */
    final AnyLayerHelp.DialogAddListenter listener;

    PopBinder(AnyLayerHelp.DialogAddListenter dialogAddListenter) {
        this.listener = dialogAddListenter;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tvMenu1 = (TextView) layer.getView(R.id.tv_menu_1);
        TextView tvMenu2 = (TextView) layer.getView(R.id.tv_menu_2);
        TextView tvMenu3 = (TextView) layer.getView(R.id.tv_menu_3);
        // Each row has a handler class of its own, so swapping two of these lines swaps what the
        // two rows report.
        tvMenu1.setOnClickListener(new AnyLayerHelp$18$1(this, layer));
        tvMenu2.setOnClickListener(new AnyLayerHelp$18$2(this, layer));
        tvMenu3.setOnClickListener(new AnyLayerHelp$18$3(this, layer));
    }
}
