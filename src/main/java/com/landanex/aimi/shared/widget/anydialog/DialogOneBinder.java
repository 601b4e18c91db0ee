/*
 * bindData runs on a built dialog_one layer: it fills the title and content views and gives the
 * sure button a OneSureClickListener holding this binder and the layer. Through that binder the
 * click handler reaches oneListener, title and content, and through the layer it can close the
 * dialog.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

/**
 * Fills dialog_one and wires its sure button. A null listener fails only when the button is
 * tapped.
 */
class DialogOneBinder implements Layer.DataBinder {
        /**
         * Read by OneSureClickListener through the binder it gets in bindData.
         */
        final AnyLayerHelp.DialogOneListenter oneListener;
        final String title;
        final String content;

        DialogOneBinder(String title, String content, AnyLayerHelp.DialogOneListenter dialogOneListenter) {
            this.title = title;
            this.content = content;
            this.oneListener = dialogOneListenter;
        }

        @Override
        public void bindData(Layer layer) {
            TextView tvTitle = (TextView) layer.getView(R.id.tv_title);
            // A blank title keeps the layout's default text. Content, by contrast, is set whenever
            // it is non-null, even if empty.
            if (CommonUtils.isNotEmptyStr(this.title)) {
                tvTitle.setText(this.title);
            }
            TextView tvContent = (TextView) layer.getView(R.id.tv_dialog_content);
            if (this.content != null) {
                tvContent.setText(this.content);
            }
            // A new handler is attached on every bind, replacing any earlier one on that button.
            layer.getView(R.id.tv_dialog_sure).setOnClickListener(new OneSureClickListener(this, layer));
        }
    }
