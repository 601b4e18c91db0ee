/*
 * Fills a two-button dialog from a title and a content string. It wires cancel to DialogUtils$3$1
 * and confirm to DialogUtils$3$2, and both listeners read this binder's fields when clicked.
 */
package com.landanex.aimi.shared.util;

import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class DialogUtils$3 implements Layer.DataBinder {
    final String title;
    final String content;
    final DialogUtils.DialogClickListenter listenter;

    DialogUtils$3(String title, String content, DialogUtils.DialogClickListenter listener) {
        this.title = title;
        this.content = content;
        this.listenter = listener;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tvTitle = layer.getView(R.id.tv_title);
        // When CommonUtils.isNotEmptyStr rejects the title, the title view is set GONE, so it
        // takes no space.
        if(CommonUtils.isNotEmptyStr(title)){
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }else{
            tvTitle.setVisibility(View.GONE);
        }
        TextView tvContent = layer.getView(R.id.tv_dialog_content);
        // A null content keeps the layout's own text. An empty string is still set.
        if (null != content) {
            tvContent.setText(content);
        }
        TextView tvCancle = layer.getView(R.id.tv_dialog_cancel);
        TextView tvSure = layer.getView(R.id.tv_dialog_sure);
        tvCancle.setOnClickListener(new DialogUtils$3$1(this, layer));
        tvSure.setOnClickListener(new DialogUtils$3$2(this, layer));
    }
}
