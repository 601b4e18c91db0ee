/*
 * Fills the numeric-entry dialog when the layer binds. It sets the title if non-empty, switches
 * the EditText to numeric input and prefills content with the cursor at its end. It then attaches
 * cancel and confirm listeners. min and max are kept as strings and are parsed only when the
 * confirm listener runs its range check, not at bind time.
 */
package com.landanex.aimi.shared.util;

import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class NumberEditDataBinder implements Layer.DataBinder {

    final String title;
    final String content;
    final DialogUtils.DialogEditListenter listener;
    /**
     * Lower bound, as a string. EditSureClickListener parses it with Double.parseDouble and also
     * shows it unchanged in its range message.
     */
    final String min;
    final String max;

    NumberEditDataBinder(String title, String content, DialogUtils.DialogEditListenter listener, String min, String max) {
        this.title = title;
        this.content = content;
        this.listener = listener;
        this.min = min;
        this.max = max;
    }


    @Override
    public void bindData(Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title);
        if (CommonUtils.isNotEmptyStr(title)) {
            tv_title.setText(title);
        }
        EditText edt_dialog_content = layer.getView(R.id.edt_dialog_content);
        // Restricts the keyboard to numbers; the confirm listener still performs its own range
        // check.
        edt_dialog_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (CommonUtils.isNotEmptyStr(content)) {
            edt_dialog_content.setText(content);
            edt_dialog_content.setSelection(content.length());
        }
        TextView tv_dialog_cancel = layer.getView(R.id.tv_dialog_cancel);
        tv_dialog_cancel.setOnClickListener(new EditCancelClickListener(this, layer));
        TextView tv_dialog_sure = layer.getView(R.id.tv_dialog_sure);
        // The confirm listener receives the same EditText, so it validates whatever is in the
        // field when clicked.
        tv_dialog_sure.setOnClickListener(new EditSureClickListener(this, edt_dialog_content, layer));
    }
}
