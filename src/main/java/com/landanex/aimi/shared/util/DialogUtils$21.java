/*
 * Fills a bottom list menu layer. bindData sets a CommonBottomStringMenuAdapter over data on
 * rv_dialog and lays it out with RecyclerViewHelper.initRecyclerViewV. It attaches an item handler
 * that reports the pick, and a cancel handler that only closes the layer.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.adapter.CommonBottomStringMenuAdapter;

import java.util.List;

import per.goweii.anylayer.Layer;

/**
 * Binds a bottom list menu from data. An item click closes the layer and reports the position.
 * Cancel closes it with no callback.
 */
class DialogUtils$21 implements Layer.DataBinder
{
    /**
     * Items to show, passed straight to the adapter; positions reported on click follow this
     * list's order.
     */
    final List         data;
    final Context      context;
    /**
     * Called only for item picks, never on cancel.
     */
    final DialogUtils.DialogMenuListenter listener;
    
    DialogUtils$21(final List data, final Context context, final DialogUtils.DialogMenuListenter listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
    }
    

    
    /**
     * Called once with the layer to fill. Both handlers capture this layer and dismiss it.
     */
    public void bindData(final Layer layer) {
        final RecyclerView recyclerView = (RecyclerView)layer.getView(R.id.rv_dialog);
        final CommonBottomStringMenuAdapter commonBottomStringMenuAdapter = new CommonBottomStringMenuAdapter(this.data);
        recyclerView.setAdapter((RecyclerView.Adapter)commonBottomStringMenuAdapter);
        // The helper receives the same adapter already set on recyclerView.
        RecyclerViewHelper.initRecyclerViewV(this.context, recyclerView, (BaseQuickAdapter)commonBottomStringMenuAdapter);
        commonBottomStringMenuAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener)new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
                // The layer closes before OnMenuClick runs, so the dismiss still happens if the
                // callback throws.
                layer.dismiss();
                // The position BaseQuickAdapter reports is handed on unchanged.
                listener.OnMenuClick(position);
            }
        });
        ((TextView)layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new DialogUtils$21$2(this, layer));
    }
}
