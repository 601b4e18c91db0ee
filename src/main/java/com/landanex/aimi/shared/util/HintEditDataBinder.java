/*
 * Fills the hint-text dialog when the layer binds its views. The title and prefilled content are
 * set only when non-empty. The hint comes from the resource id hintId when
 * CommonUtils.isNotEmptyObj accepts it. Cancel and confirm listeners are then attached, each
 * holding this binder and the layer. The confirm listener also receives the EditText, so it reads
 * the user's text at click time.
 */
package com.landanex.aimi.shared.util;

import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class HintEditDataBinder implements Layer.DataBinder {
    final String title;
    final String content;
    final int hintId;
    final DialogUtils.DialogEditListenter listener;

    HintEditDataBinder(String title, String content, int hintId, DialogUtils.DialogEditListenter listener) {
        this.title = title;
        this.content = content;
        this.hintId = hintId;
        this.listener = listener;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title);
        if (CommonUtils.isNotEmptyStr(title)) {
            tv_title.setText(title);
        }
        EditText edt_dialog_content = layer.getView(R.id.edt_dialog_content);
        if (CommonUtils.isNotEmptyStr(content)) {
            edt_dialog_content.setText(content);
            // Places the cursor after the prefilled text. For example, content "abc" gives
            // selection index 3.
            edt_dialog_content.setSelection(content.length());
        }
        if (CommonUtils.isNotEmptyObj(hintId)) {
            edt_dialog_content.setHint(hintId);
        }
        TextView tv_dialog_cancel = layer.getView(R.id.tv_dialog_cancel);
        // Both listeners share this binder, so they call the same DialogEditListenter and read the
        // same hintId.
        tv_dialog_cancel.setOnClickListener(new HintEditCancelClickListener(this, layer));
        TextView tv_dialog_sure = layer.getView(R.id.tv_dialog_sure);
        tv_dialog_sure.setOnClickListener(new HintEditSureClickListener(this, edt_dialog_content, layer));
    }

}
