/*
 * Fills the single-choice list dialog when AnyLayer binds its layout. Row clicks write the pick
 * into the static DialogUtils.mCurrentId and mCurrentName and move the adapter's highlight. The
 * confirm button, a ListSureClick sharing this binder and the layer, later reads those statics and
 * hands them to listenter; cancel is bound to ListCancelClick the same way. Because the pick lives
 * in static fields, only one such dialog can hold a pick at a time.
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
 * Binds the single-choice list dialog: title, a list preselected by lastId, and cancel and
 * confirm buttons.
 */
class ListDialogBinder implements Layer.DataBinder {
    final Context context;
    /**
     * A raw List shared with the adapter; positions from click callbacks index into it directly.
     */
    final List list;
    /**
     * Receives the picked name and id from ListSureClick.
     */
    final DialogUtils.DialogListSingleChoiceListenter listenter;
    final String title;
    /**
     * Id of the row shown as selected when the dialog opens; it is passed to the adapter.
     */
    final String lastId;

    ListDialogBinder(String title, List list, String lastId, Context context, DialogUtils.DialogListSingleChoiceListenter dialogListSingleChoiceListenter) {
        this.title = title;
        this.list = list;
        this.lastId = lastId;
        this.context = context;
        this.listenter = dialogListSingleChoiceListenter;
    }

    @Override
    public void bindData(Layer layer) {
        final CommonTxtSelectAdapter adapter;
        ((TextView)layer.getView(R.id.tv_title)).setText(CommonUtils.setEmptyStr(this.title));
        // Items are later cast to ScreenEntity, so list must hold only ScreenEntity entries.
        adapter = new CommonTxtSelectAdapter<>(this.list, this.lastId);
        // The layer's layout must contain rv, tv_title, tv_cancel and tv_sure, since each is
        // looked up by id here.
        RecyclerView recyclerView = (RecyclerView)layer.getView(R.id.rv);
        RecyclerViewHelper.initRecyclerViewV(this.context, recyclerView, adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Only clicks on the row's root view change the selection; clicks on other child
                // views are ignored.
                if (view.getId() == R.id.root) {
                    // The pick is stored in static DialogUtils fields rather than in this binder,
                    // because the confirm button reads it from there.
                    DialogUtils.mCurrentId = ((ScreenEntity)list.get(position)).getId();
                    DialogUtils.mCurrentName = ((ScreenEntity)list.get(position)).getName();
                    // Needed besides the static fields, so that the list redraws the new row as
                    // selected.
                    adapter.setSelectId(((ScreenEntity)list.get(position)).getId());
                }
            }
        });
        ((TextView)layer.getView(R.id.tv_cancel)).setOnClickListener(new ListCancelClick(this, layer));
        ((TextView)layer.getView(R.id.tv_sure)).setOnClickListener(new ListSureClick(this, layer));
    }

}
