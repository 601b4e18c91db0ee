/*
 * Fills the edit dialog's views when AnyLayer binds the layer. The title and the prefilled text
 * are set only when CommonUtils.isNotEmptyStr accepts them; otherwise the layout's own text stays.
 * The cancel and confirm buttons get listeners that keep this binder and the layer.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

class EditBinder implements Layer.DataBinder {
        final String title;
        final String content;
        final AnyLayerHelp.DialogEditListenter listener;

        EditBinder(String title, String content, AnyLayerHelp.DialogEditListenter listener) {
            this.title = title;
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void bindData(Layer layer) {
            TextView tv_title = (TextView) layer.getView(R.id.tv_title);
            if (CommonUtils.isNotEmptyStr(title)) tv_title.setText(title);
            EditText edt_dialog_content = (EditText) layer.getView(R.id.edt_dialog_content);
            if (CommonUtils.isNotEmptyStr(content)) {
                edt_dialog_content.setText(content);
                // The cursor goes after the prefilled text, e.g. content "abc" gives selection 3.
                edt_dialog_content.setSelection(content.length());
            }

            TextView tv_dialog_cancel = (TextView) layer.getView(R.id.tv_dialog_cancel);
            TextView tv_dialog_sure = (TextView) layer.getView(R.id.tv_dialog_sure);
            tv_dialog_cancel.setOnClickListener(new EditCancelListener(this, layer));
            // The EditText itself is passed so that confirm reads whatever is typed at click time.
            tv_dialog_sure.setOnClickListener(new EditSureListener(this, edt_dialog_content, layer));
        }
    }
