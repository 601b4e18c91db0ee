/*
 * bindData fills the bottom-menu dialog: objs is shown in rv_dialog through
 * CommonBottomMenuAdapter, and RecyclerViewHelper.initRecyclerViewG sets the list up with the
 * value 3. Tapping an item dismisses the layer and then reports its position to menuListenter. The
 * cancel view gets a DismissListener holding this binder and the layer.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;

import java.util.List;

import per.goweii.anylayer.Layer;

class MenuBinder implements Layer.DataBinder {
    final Context context;
    /**
     * Receives the tapped position, always after the layer has been dismissed.
     */
    final AnyLayerHelp.DialogMenuListenter menuListenter;
    /**
     * Raw list handed to the adapter as is.
     */
    final List objs;


    MenuBinder(List list, Context context, AnyLayerHelp.DialogMenuListenter dialogMenuListenter) {
        this.objs = list;
        this.context = context;
        this.menuListenter = dialogMenuListenter;
    }

    @Override
    public void bindData(final Layer layer) {
        // Every element of objs must be a BottomEntity, or the adapter's convert fails with
        // ClassCastException. The raw List gets no compile-time check.
        RecyclerView rv_pay = (RecyclerView) layer.getView(R.id.rv_dialog);
        final CommonBottomMenuAdapter mAdapter = new CommonBottomMenuAdapter(this.objs);
        rv_pay.setAdapter(mAdapter);
        // The adapter is set before the helper call, which is also given the same adapter.
        RecyclerViewHelper.initRecyclerViewG(this.context, rv_pay, mAdapter, 3);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The layer is dismissed before the listener runs, so the callback sees it closed.
                // The position is the index into objs.
                layer.dismiss();
                MenuBinder.this.menuListenter.OnMenuClick(position);
            }
        });
        ((TextView) layer.getView(R.id.tv_dialog_cancel)).setOnClickListener(new DismissListener(this, layer));
    }
}
