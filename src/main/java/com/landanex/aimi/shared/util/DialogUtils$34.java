/*
 * Binds a single-choice list dialog. It builds a CommonTxtSelectAdapter over the list, stores each
 * tapped item's id and name in DialogUtils's static mTempId and mTempTitle, and wires the add,
 * edit, cancel and commit buttons to DialogUtils$34$2 through DialogUtils$34$5. Those listeners
 * read this binder's context, tv, iv and listener, and the commit listener also reads the static
 * selection. The pending choice therefore lives in DialogUtils, not in this binder or its adapter.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;

import java.util.List;

import per.goweii.anylayer.Layer;

class DialogUtils$34 implements Layer.DataBinder {
    /**
     * This is a raw list, and every element must be a ScreenEntity, because the item handler casts
     * each one.
     */
    final List list;
    final Context context;
    final TextView tv;
    final ImageView iv;
    final DialogUtils.DialogMenuEditListenter listener;

    DialogUtils$34(List list, Context context, TextView tv, ImageView iv,
            DialogUtils.DialogMenuEditListenter listener) {
        this.list = list;
        this.context = context;
        this.tv = tv;
        this.iv = iv;
        this.listener = listener;
    }

    @Override
    public void bindData(Layer layer) {
        RecyclerView rv = layer.getView(R.id.rv);
        // The adapter gets DialogUtils.mTempId as its starting selected id, so whatever value that
        // static holds at bind time is what the adapter receives.
        final CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list,DialogUtils.mTempId);
        RecyclerViewHelper.initRecyclerViewV(context,rv,adapter);
        // Only child-view clicks change the selection. The position indexes this binder's list
        // directly, so the adapter must be showing that same list in the same order.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                DialogUtils.mTempId = ((ScreenEntity) list.get(position)).getId();
                DialogUtils.mTempTitle = ((ScreenEntity) list.get(position)).getName();
                // The new id is passed back to the adapter. Nothing reaches the listener until the
                // commit button is clicked.
                adapter.setSelectId(DialogUtils.mTempId);
            }
        });
        TextView tvAdd = layer.getView(R.id.tv_add);
        TextView tvEdit = layer.getView(R.id.tv_edit);
        TextView tvCancel = layer.getView(R.id.tv_cancel);
        TextView tvCommit =layer.getView(R.id.tv_commit);
        // Each button listener gets this binder and the layer, and the binder's fields are final,
        // so the views and listener a click uses are the ones given to the constructor.
        tvAdd.setOnClickListener(new DialogUtils$34$2(this, layer));
        tvEdit.setOnClickListener(new DialogUtils$34$3(this, layer));
        tvCancel.setOnClickListener(new DialogUtils$34$4(this, layer));
        tvCommit.setOnClickListener(new DialogUtils$34$5(this, layer));
    }
}
