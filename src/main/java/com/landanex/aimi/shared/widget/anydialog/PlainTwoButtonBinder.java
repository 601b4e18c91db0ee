/*
 * Binds a two-button message dialog. It sets the title only when non-empty, always sets the
 * content, and attaches cancel and confirm listeners that share this binder and the layer.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

//自定义的两个按钮弹窗
class PlainTwoButtonBinder implements Layer.DataBinder {
    final String title;
    final String content;
    final AnyLayerHelp.DialogTwoListenter listener;

    PlainTwoButtonBinder(String title, String content, AnyLayerHelp.DialogTwoListenter listener) {
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_title = (TextView) layer.getView(R.id.tv_title);
        if (CommonUtils.isNotEmptyStr(title)) tv_title.setText(title);
        TextView tv_dialog_content = (TextView) layer.getView(R.id.tv_dialog_content);
        // Content is set with no emptiness check, unlike the title above and unlike
        // TwoButtonBinder.
        tv_dialog_content.setText(content);

        TextView tv_dialog_cancel = (TextView) layer.getView(R.id.tv_dialog_cancel);
        TextView tv_dialog_sure = (TextView) layer.getView(R.id.tv_dialog_sure);
        tv_dialog_cancel.setOnClickListener(new PlainTwoButtonCancelListener(this, layer));
        // Both listeners keep this binder, and through it the caller's DialogTwoListenter, which
        // they call after dismissing.
        tv_dialog_sure.setOnClickListener(new PlainTwoButtonSureListener(this, layer));
    }
}
