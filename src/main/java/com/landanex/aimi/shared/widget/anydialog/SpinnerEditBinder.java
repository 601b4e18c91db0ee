/*
 * Fills the add-category layer when it binds: the dropdown row, the content field and the two
 * buttons each get a handler built from this binder, and the views those handlers need (the title
 * view, the field, the layer) are passed to them directly. The content and listener given at
 * construction are reached through this binder.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

/**
 * Binds the add-category dialog: a dropdown row that opens the category popup, an optional
 * prefill, and cancel and sure buttons.
 */
class SpinnerEditBinder implements Layer.DataBinder {
    final String content;
    /**
     * Not read in this class; the cancel and sure handlers receive this binder to reach it.
     */
    final AnyLayerHelp.DialogAddListenter addListener;

    SpinnerEditBinder(String content, AnyLayerHelp.DialogAddListenter dialogAddListenter) {
        this.content = content;
        this.addListener = dialogAddListenter;
    }

    @Override
    public void bindData(Layer layer) {
        // The title view goes to the dropdown listener so a popup pick can rewrite it.
        TextView textView = (TextView) layer.getView(R.id.tv_down_title);
        ((RelativeLayout) layer.getView(R.id.rl_down)).setOnClickListener(new AnyLayerHelp$17$1(this, textView));
        // Looked up before the prefill so the same field instance goes to the sure handler below.
        EditText editText = (EditText) layer.getView(R.id.edt_content);
        // The field is prefilled only for non-empty content, with the cursor at the end; "abc"
        // gives selection 3.
        if (CommonUtils.isNotEmptyStr(this.content)) {
            editText.setText(this.content);
            editText.setSelection(this.content.length());
        }
        ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(new AnyLayerHelp$17$2(this, layer));
        ((TextView) layer.getView(R.id.tv_sure)).setOnClickListener(new AnyLayerHelp$17$3(this, editText, layer));
    }
}
