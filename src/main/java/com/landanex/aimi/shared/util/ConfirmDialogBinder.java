/*
 * Fills a confirm dialog's title, content and two button labels from the constructor strings. It
 * wires the left button to ConfirmCancelClick and the right one to ConfirmSureClick. Both
 * listeners hold this binder, so they reach the same listenter.
 */
package com.landanex.aimi.shared.util;

import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class ConfirmDialogBinder implements Layer.DataBinder {

    final String title;
    final String content;
    final String leftTxt;
    final String rightTxt;
    final DialogUtils.DialogClickListenter listenter;

    ConfirmDialogBinder(String title, String content, String leftTxt, String rightTxt, DialogUtils.DialogClickListenter listenter) {
        this.title = title;
        this.content = content;
        this.leftTxt = leftTxt;
        this.rightTxt = rightTxt;
        this.listenter = listenter;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title);
        if (CommonUtils.isNotEmptyStr(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            // The title is the only view that is hidden when its string is empty: tv_title
            // collapses with GONE and takes no space. An empty content or button label instead
            // keeps whatever text the view already has.
            tv_title.setVisibility(View.GONE);
        }

        TextView tv_content = layer.getView(R.id.tv_dialog_content);
        if (CommonUtils.isNotEmptyStr(content)) {
            tv_content.setText(content);
        }

        TextView tv_dialog_cancel = layer.getView(R.id.tv_dialog_cancel);
        TextView tv_dialog_sure = layer.getView(R.id.tv_dialog_sure);
        if (CommonUtils.isNotEmptyStr(leftTxt)) {
            tv_dialog_cancel.setText(leftTxt);
        }
        if (CommonUtils.isNotEmptyStr(rightTxt)) {
            tv_dialog_sure.setText(rightTxt);
        }

        // Each bind creates new listeners that hold this binder and the layer they will dismiss.
        tv_dialog_cancel.setOnClickListener(new ConfirmCancelClick(this, layer));

        tv_dialog_sure.setOnClickListener(new ConfirmSureClick(this, layer));
    }
}
