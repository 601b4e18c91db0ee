/*
 * Binds a single-button message dialog. The title, content and button label come from the
 * constructor and are applied to the layer's views. The confirm button gets a DialogUtils$2$1 that
 * closes the layer and calls OnSureClick on listenter.
 */
package com.landanex.aimi.shared.util;

import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

class DialogUtils$2 implements Layer.DataBinder
{
    final String               title;
    final String               content;
    final String               btnName;
    final DialogUtils.DialogClickListenter listenter;
    
    DialogUtils$2(final String title, final String content, final String btnName, final DialogUtils.DialogClickListenter listenter) {
        this.title = title;
        this.content = content;
        this.btnName = btnName;
        this.listenter = listenter;
    }

    
    public void bindData(final Layer layer) {
        
        final TextView tvTitle = (TextView)layer.getView(R.id.tv_title);
        // Both branches set the visibility explicitly, so an empty title hides the view and any
        // other title shows it, whatever the layout's default is.
        if (CommonUtils.isEmpty(this.title)) {
            tvTitle.setVisibility(View.GONE);
        }
        else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(this.title);
        }
        final TextView tvContent = (TextView)layer.getView(R.id.tv_dialog_content);
        // Empty content leaves the layout's own text in place rather than clearing it; the button
        // label below follows the same rule.
        if (CommonUtils.isNotEmptyStr(this.content)) {
            tvContent.setText(this.content);
        }
        final TextView tvSure = (TextView)layer.getView(R.id.tv_dialog_sure);
        if (CommonUtils.isNotEmptyStr(this.btnName)) {
            tvSure.setText(this.btnName);
        }
        
        // The handler keeps this binder so it can reach listenter when clicked.
        tvSure.setOnClickListener(new DialogUtils$2$1(this, layer));
    }
}
