/*
 * Fills a bottom menu layer. bindData wraps objs in a CommonBottomMenuAdapter on rv_dialog and
 * sets it up through RecyclerViewHelper.initRecyclerViewG with the extra argument 3. It attaches
 * an item handler and a DialogUtils$23$2 cancel handler, and both close the same layer.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.anydialog.CommonBottomMenuAdapter;

import java.util.List;

import per.goweii.anylayer.Layer;

/**
 * Binds a bottom menu from objs using CommonBottomMenuAdapter. An item click closes the layer
 * and reports the position. Cancel closes it silently.
 */
class DialogUtils$23 implements Layer.DataBinder
{
    /**
     * Menu entries, passed to the adapter unchanged; their order decides the position each click
     * reports.
     */
    final List         objs;
    final Context      context;
    /**
     * Notified only when an item is picked.
     */
    final DialogUtils.DialogMenuListenter menuListenter;
    
    DialogUtils$23(final List objs, final Context context, final DialogUtils.DialogMenuListenter menuListenter) {
        this.objs = objs;
        this.context = context;
        this.menuListenter = menuListenter;
    }
    
    /**
     * Called once with the layer to fill; the item handler and the cancel handler both capture
     * that layer.
     */
    public void bindData(final Layer layer) {
        final RecyclerView recyclerView = (RecyclerView)layer.getView(R.id.rv_dialog);
        final CommonBottomMenuAdapter commonBottomMenuAdapter = new CommonBottomMenuAdapter(this.objs);
        recyclerView.setAdapter((RecyclerView.Adapter)commonBottomMenuAdapter);
        // Unlike the string menus, this uses initRecyclerViewG and passes 3 along with the adapter
        // that is already attached.
        RecyclerViewHelper.initRecyclerViewG(this.context, recyclerView, (BaseQuickAdapter)commonBottomMenuAdapter, 3);
        commonBottomMenuAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener)new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
                // Dismissing before the callback means the menu closes even if OnMenuClick throws.
                layer.dismiss();
                // The position BaseQuickAdapter reports is passed on unchanged.
                menuListenter.OnMenuClick(position);
            }
        });
        ((TextView)layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new DialogUtils$23$2(this, layer));
    }
}
