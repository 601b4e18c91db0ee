/*
 * Fills a list dialog that only shows items and offers a single confirm button. bindData sets the
 * title, shows the list through CommonTxtAdapter3 and attaches DialogUtils$46$1 to tv_sure. No
 * selection is tracked, so confirm reports nothing but the click.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter3;

import java.util.List;

import per.goweii.anylayer.Layer;

class DialogUtils$46 implements Layer.DataBinder {
    final Context context;
    final List list;
    /**
     * Gets a no-argument OnSureClick from DialogUtils$46$1 after the layer is dismissed.
     */
    final DialogUtils.DialogClickListenter listenter;
    final String title;

    DialogUtils$46(String title, List list, Context context, DialogUtils.DialogClickListenter dialogClickListenter) {
        this.title = title;
        this.list = list;
        this.context = context;
        this.listenter = dialogClickListenter;
    }

    @Override
    public void bindData(Layer layer) {
        ((TextView)layer.getView(R.id.tv_title)).setText(CommonUtils.setEmptyStr(this.title));
        // The adapter gets the list as passed in; no item-click listener is set, so tapping rows
        // changes nothing.
        CommonTxtAdapter3 adapter = new CommonTxtAdapter3<>(this.list);
        RecyclerView recyclerView = (RecyclerView)layer.getView(R.id.rv);
        RecyclerViewHelper.initRecyclerViewV(this.context, recyclerView, adapter);
        ((TextView)layer.getView(R.id.tv_sure)).setOnClickListener(new DialogUtils$46$1(this, layer));
    }

}
