/*
 * Fills the stock-edit dialog from the values given to showEditStockDialog and wires its two
 * buttons. Confirm passes both fields and the layer to EditStockSureListener; cancel passes the
 * layer to EditStockCancelListener.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

class EditStockBinder implements Layer.DataBinder {
        final AnyLayerHelp.DialogEditStockListenter listener;
        final String title;
        final String content;
        final String remark;

        EditStockBinder(String title, String content, String remark, AnyLayerHelp.DialogEditStockListenter listener) {
            this.title = title;
            this.content = content;
            this.remark = remark;
            this.listener = listener;
        }

        @Override
        public void bindData(Layer layer) {
            TextView tv_title = (TextView) layer.getView(R.id.tv_title);
            // A null or empty value leaves the layout's own text in place; the same rule applies
            // to the two fields below.
            if (CommonUtils.isNotEmptyStr(title)) {
                tv_title.setText(title);
            }

            final EditText edt_content = (EditText) layer.getView(R.id.edt_dialog_content);
            if (CommonUtils.isNotEmptyStr(content)) {
                edt_content.setText(content);
                // Moves the caret to the end so typing appends; for example, content "12" puts it
                // at index 2.
                edt_content.setSelection(content.length());
            }

            final EditText edt_remark = (EditText) layer.getView(R.id.edt_dialog_remark);
            if (CommonUtils.isNotEmptyStr(remark)) {
                edt_remark.setText(remark);
                edt_remark.setSelection(remark.length());
            }

            // The fields are final locals so the listener can read their current text at click
            // time rather than at bind time.
            layer.getView(R.id.tv_dialog_sure).setOnClickListener(new EditStockSureListener(this,edt_content,edt_remark,layer));

            layer.getView(R.id.tv_dialog_cancel).setOnClickListener(new EditStockCancelListener(this,layer));
        }
    }
