package com.landanex.aimi.shared.widget.anydialog;

import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

/**
 * Binds the three-row menu. Each row closes the layer and reports its own fixed id and title to
 * one shared listener; there is no cancel path.
 */
class PopBinder implements Layer.DataBinder {
    final AnyLayerHelp.DialogAddListenter listener;

    PopBinder(AnyLayerHelp.DialogAddListenter dialogAddListenter) {
        this.listener = dialogAddListenter;
    }

    @Override
    public void bindData(Layer layer) {
        TextView textView = (TextView) layer.getView(R.id.tv_menu_1);
        TextView textView2 = (TextView) layer.getView(R.id.tv_menu_2);
        TextView textView3 = (TextView) layer.getView(R.id.tv_menu_3);
        textView.setOnClickListener(new AnyLayerHelp$18$1(this, layer));
        textView2.setOnClickListener(new AnyLayerHelp$18$2(this, layer));
        textView3.setOnClickListener(new AnyLayerHelp$18$3(this, layer));
    }
}
