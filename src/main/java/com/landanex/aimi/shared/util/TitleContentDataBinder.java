package com.landanex.aimi.shared.util;

import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

/**
 * Fills a title-and-content dialog and wires its confirm button. The title view is hidden when the
 * title is empty; otherwise it is shown with the given title.
 */
class TitleContentDataBinder implements Layer.DataBinder {
    final String title;
    final String content;
    final DialogUtils.DialogClickListenter listener;

    TitleContentDataBinder(String title, String content, DialogUtils.DialogClickListenter listenter) {
        this.title = title;
        this.content = content;
        this.listener = listenter;
    }


    @Override
    public void bindData(Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title);
        if (CommonUtils.isEmpty(title)) {
            tv_title.setVisibility(TextView.GONE);
        } else {
            tv_title.setVisibility(TextView.VISIBLE);
            tv_title.setText(title);
        }
        TextView tv_dialog_content = layer.getView(R.id.tv_dialog_content);
        // Empty content leaves whatever text the layout already holds.
        if (CommonUtils.isNotEmptyStr(content)) {
            tv_dialog_content.setText(content);
        }
        TextView tv_dialog_sure = layer.getView(R.id.tv_dialog_sure);
        tv_dialog_sure.setOnClickListener(new DialogSureClickListener(this, layer));
    }
}
