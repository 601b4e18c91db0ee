package com.landanex.aimi.shared.util;

import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class DialogUtils$16 implements Layer.DataBinder
{
    final String       val$title;
    final String       val$content;
    final String       val$hint;
    /**
     * 11: Binds the edit dialog. The title, the prefilled content and the hint are each applied
     * only when non-empty, so otherwise the layout's own text stays.
     */
    final DialogUtils.DialogEditListenter val$listenter;
    
    DialogUtils$16(final String val$title, final String val$content, final String val$hint, final DialogUtils.DialogEditListenter val$listenter) {
        this.val$title = val$title;
        this.val$content = val$content;
        this.val$hint = val$hint;
        this.val$listenter = val$listenter;
    }
    
    public void bindData(final Layer layer) {
        final TextView textView = (TextView)layer.getView(R.id.tv_title);
        if (CommonUtils.isNotEmptyStr(this.val$title))
            textView.setText((CharSequence)this.val$title);
        final EditText editText = (EditText)layer.getView(R.id.edt_dialog_content);
        if (CommonUtils.isNotEmptyStr(this.val$content)) {
            editText.setText((CharSequence)this.val$content);
            // Puts the cursor after the prefilled text so typing appends to it. For "abc" the
            // cursor goes to index 3.
            editText.setSelection(this.val$content.length());
        }
        if (CommonUtils.isNotEmptyStr(this.val$hint))
            editText.setHint((CharSequence)this.val$hint);
        ((TextView)layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new DialogUtils$16$1(this, layer));
        ((TextView)layer.getView(R.id.tv_dialog_sure)).setOnClickListener(new DialogUtils$16$2(this, editText, layer));
    }
}
