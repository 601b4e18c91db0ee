/*
 * Fills the edit dialog when the layer binds it: sets the title, prefills the edit text with the
 * cursor at its end, then attaches cancel and confirm listeners that share this binder, and hence
 * its listenter, together with the layer.
 */
package com.landanex.aimi.shared.util;

import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

/**
 * Binds the edit dialog (layout dialog_edit) whose buttons are DialogUtils$7$1 (cancel) and
 * DialogUtils$7$2 (confirm): the title, the prefilled content with the cursor after it, and the
 * listener both buttons report to.
 */
class DialogUtils$7 implements Layer.DataBinder {
    final String title;
    final String content;
    final DialogUtils.DialogEditListenter listenter;

    DialogUtils$7(String title, String content, DialogUtils.DialogEditListenter listenter) {
        this.title = title;
        this.content = content;
        this.listenter = listenter;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tvTitle = layer.getView(R.id.tv_title);
        tvTitle.setText(title);
        EditText etContent = layer.getView(R.id.edt_dialog_content);
        // Empty content leaves the field as the layout defines it; otherwise setSelection uses the
        // length of the text just set, so the cursor lands after its last character.
        if (CommonUtils.isNotEmptyStr(content)) {
            etContent.setText(content);
            etContent.setSelection(content.length());
        }
        ((TextView) layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new DialogUtils$7$1(this, layer));
        ((TextView) layer.getView(R.id.tv_dialog_sure)).setOnClickListener(new DialogUtils$7$2(this, etContent, layer));
    }
}
