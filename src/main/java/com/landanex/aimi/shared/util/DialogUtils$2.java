package com.landanex.aimi.shared.util;

import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;

import per.goweii.anylayer.Layer;

/**
 * Binds a dialog with a single confirm button. No cancel handler is set here.
 */
class DialogUtils$2 implements Layer.DataBinder
{
    final String               val$title;
    final String               val$content;
    final String               val$btnName;
    final DialogUtils.DialogClickListenter val$listenter;
    
    DialogUtils$2(final String val$title, final String val$content, final String val$btnName, final DialogUtils.DialogClickListenter val$listenter) {
        this.val$title = val$title;
        this.val$content = val$content;
        this.val$btnName = val$btnName;
        this.val$listenter = val$listenter;
    }

    
    public void bindData(final Layer layer) {
        
        final TextView textView = (TextView)layer.getView(R.id.tv_title);
        // An empty title hides the title view entirely. Otherwise the view is made visible.
        if (CommonUtils.isEmpty(this.val$title)) {
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(this.val$title);
        }
        final TextView textView2 = (TextView)layer.getView(R.id.tv_dialog_content);
        // The content and the button label keep the layout's defaults when the given strings are
        // empty.
        if (CommonUtils.isNotEmptyStr(this.val$content)) {
            textView2.setText(this.val$content);
        }
        final TextView textView3 = (TextView)layer.getView(R.id.tv_dialog_sure);
        if (CommonUtils.isNotEmptyStr(this.val$btnName)) {
            textView3.setText(this.val$btnName);
        }
        
        textView3.setOnClickListener(new DialogUtils$2$1(this, layer));
    }
}
