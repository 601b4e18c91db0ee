/*
 * The binder keeps the texts and listener given at construction; bindData runs on the built layer,
 * fills the title and the two rows, and gives each row its own click class holding this binder and
 * the layer. Through those references the handlers reach menuListenter and close the dialog.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

/**
 * Binds a title and two choice rows. tv_pay1 reports 0, tv_pay2 reports 1, and tv_cancel only
 * dismisses.
 */
class PayBinder implements Layer.DataBinder {
    final AnyLayerHelp.DialogMenuListenter menuListenter;
    final String title;
    /**
     * Label for tv_pay1; tv1 is the label for tv_pay2.
     */
    final String tv0;
    final String tv1;

    /**
     * The listener sits between the two labels in the argument order, so the second label must
     * come last.
     */
    PayBinder(String title, String tv0, AnyLayerHelp.DialogMenuListenter dialogMenuListenter, String tv1) {
        this.title = title;
        this.tv0 = tv0;
        this.menuListenter = dialogMenuListenter;
        this.tv1 = tv1;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_title = (TextView) layer.getView(R.id.title);
        // Text is replaced only when CommonUtils.isNotEmptyStr accepts it. Otherwise the layout's
        // own text stays, so a null or empty argument keeps the default.
        if (CommonUtils.isNotEmptyStr(this.title)) {
            tv_title.setText(this.title);
        }
        TextView tv_pay1 = (TextView) layer.getView(R.id.tv_pay1);
        if (CommonUtils.isNotEmptyStr(this.tv0)) {
            tv_pay1.setText(this.tv0);
        }
        // Each handler gets this binder and the layer, so it can reach menuListenter and dismiss.
        tv_pay1.setOnClickListener(new AnyLayerHelp$9$1(this, layer));
        TextView tv_pay2 = (TextView) layer.getView(R.id.tv_pay2);
        if (CommonUtils.isNotEmptyStr(this.tv1)) {
            tv_pay2.setText(this.tv1);
        }
        tv_pay2.setOnClickListener(new AnyLayerHelp$9$2(this, layer));
        ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(new AnyLayerHelp$9$3(this, layer));
    }
}
