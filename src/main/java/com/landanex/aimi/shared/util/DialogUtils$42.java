/*
 * Fills in a single-select list dialog when its layer binds data. It sets the title, shows the
 * list in a CommonTxtSelectAdapter and records each row tap in the static DialogUtils.mPosition
 * and mId. Cancel and confirm are handled by DialogUtils$42$2 and DialogUtils$42$3, which read
 * this binder's listener and toast fields and the statics written here.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;

import java.util.List;

import per.goweii.anylayer.Layer;

/**
 * Binds a single-select list dialog that reports the picked position on confirm and shows
 * the toast message when nothing is picked.
 */
class DialogUtils$42 implements Layer.DataBinder {
    final Context context;
    final List list;
    /**
     * Receives OnCancelClick from the cancel handler and OnSureClick(position) from the confirm
     * handler.
     */
    final DialogUtils.DialogSingleClickListenter listenter;
    final String title;
    /**
     * Handed to ToastUtil.error when confirm is pressed while mId is empty.
     */
    final int toast;

    DialogUtils$42(String title, List list, Context context, DialogUtils.DialogSingleClickListenter dialogSingleClickListenter, int toast) {
        this.title = title;
        this.list = list;
        this.context = context;
        this.listenter = dialogSingleClickListenter;
        this.toast = toast;
    }

    @Override
    public void bindData(Layer layer) {
        // Declared final because the anonymous item-click listener below refers to it.
        final CommonTxtSelectAdapter adapter;
        ((TextView)layer.getView(R.id.tv_title)).setText(CommonUtils.setEmptyStr(this.title));
        // Unlike ListDialogBinder, no id is passed in, so no row starts out selected.
        adapter = new CommonTxtSelectAdapter<>(this.list);
        RecyclerView recyclerView = (RecyclerView)layer.getView(R.id.rv);
        RecyclerViewHelper.initRecyclerViewV(this.context, recyclerView, adapter);
        // Each element of list must be a ScreenEntity, since the tap handler casts
        // list.get(position) to read its id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Position and id are both kept so confirm can check the id and report the
                // position; setSelectId then marks the tapped row in the adapter.
                DialogUtils.mPosition = position;
                DialogUtils.mId = ((ScreenEntity)list.get(position)).getId();
                adapter.setSelectId(DialogUtils.mId);
            }
        });
        ((TextView)layer.getView(R.id.tv_cancel)).setOnClickListener(new DialogUtils$42$2(this, layer));
        ((TextView)layer.getView(R.id.tv_sure)).setOnClickListener(new DialogUtils$42$3(this, layer));
    }

}
