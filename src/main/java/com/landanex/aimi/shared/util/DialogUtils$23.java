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
 * Binds a bottom menu from val$objs using CommonBottomMenuAdapter. An item click closes the layer
 * and reports the position. Cancel closes it silently.
 */
class DialogUtils$23 implements Layer.DataBinder
{
    final List         val$objs;
    final Context      val$context;
    final DialogUtils.DialogMenuListenter val$menuListenter;
    
    DialogUtils$23(final List val$objs, final Context val$context, final DialogUtils.DialogMenuListenter val$menuListenter) {
        this.val$objs = val$objs;
        this.val$context = val$context;
        this.val$menuListenter = val$menuListenter;
    }
    
    public void bindData(final Layer layer) {
        final RecyclerView recyclerView = (RecyclerView)layer.getView(R.id.rv_dialog);
        final CommonBottomMenuAdapter commonBottomMenuAdapter = new CommonBottomMenuAdapter(this.val$objs);
        recyclerView.setAdapter((RecyclerView.Adapter)commonBottomMenuAdapter);
        RecyclerViewHelper.initRecyclerViewG(this.val$context, recyclerView, (BaseQuickAdapter)commonBottomMenuAdapter, 3);
        commonBottomMenuAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener)new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
                // Dismiss comes before the callback, so if OnMenuClick throws, the layer is
                // already closed.
                layer.dismiss();
                // n is the position BaseQuickAdapter reports, passed on unchanged.
                val$menuListenter.OnMenuClick(n);
            }
        });
        ((TextView)layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new DialogUtils$23$2(this, layer));
    }
}
