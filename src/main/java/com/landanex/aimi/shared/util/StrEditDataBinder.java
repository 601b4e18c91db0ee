/*
 * Fills an AnyLayer edit dialog. The constructor keeps the title, prefilled content, hint and
 * listener, and bindData writes the non-empty texts into the layer's views by id and wires the
 * cancel and confirm buttons. The click handlers receive this binder and the layer, and the
 * confirm handler also the edit field, so they reach the listener through this object's fields.
 */
package com.landanex.aimi.shared.util;

import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class StrEditDataBinder implements Layer.DataBinder
{
    final String       title;
    final String       content;
    final String       hint;
    /**
     * 11: Binds the edit dialog. The title, the prefilled content and the hint are each applied
     * only when non-empty, so otherwise the layout's own text stays.
     */
    final DialogUtils.DialogEditListenter listener;
    
    StrEditDataBinder(final String title, final String content, final String hint, final DialogUtils.DialogEditListenter listener) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.listener = listener;
    }
    
    public void bindData(final Layer layer) {
        final TextView textView = (TextView)layer.getView(R.id.tv_title);
        if (CommonUtils.isNotEmptyStr(this.title))
            textView.setText(this.title);
        final EditText editText = (EditText)layer.getView(R.id.edt_dialog_content);
        if (CommonUtils.isNotEmptyStr(this.content)) {
            editText.setText(this.content);
            // Puts the cursor after the prefilled text so typing appends to it. For "abc" the
            // cursor goes to index 3.
            editText.setSelection(this.content.length());
        }
        // The hint only shows while the field is empty, so it matters when no content was
        // prefilled.
        if (CommonUtils.isNotEmptyStr(this.hint))
            editText.setHint(this.hint);
        ((TextView)layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new StrEditCancelClickListener(this, layer));
        ((TextView)layer.getView(R.id.tv_dialog_sure)).setOnClickListener(new StrEditSureClickListener(this, editText, layer));
    }
}
