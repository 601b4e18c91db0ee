/*
 * Shows a multi-select dialog over a list of ScreenEntity items. Tapping an item flips its
 * selected flag in place in that list. The sure button, handled by ScreenSureClick, later reads
 * the same list to collect the selected ids. Unlike DialogListBinder, the adapter is local to each
 * bind and no static state is shared.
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
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter2;

import java.util.List;

import per.goweii.anylayer.Layer;

class ScreenSelectBinder implements Layer.DataBinder {

    final String title;
    final List list;
    final Context context;
    final DialogUtils.DialogListListenter listenter;

    ScreenSelectBinder(String title, List list, Context context, DialogUtils.DialogListListenter listenter) {
        this.title = title;
        this.list = list;
        this.context = context;
        this.listenter = listenter;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title);
        // There is no else branch here, so an empty title keeps the layout's text visible, unlike
        // ConfirmDialogBinder, which hides it.
        if (CommonUtils.isNotEmptyStr(title)) {
            tv_title.setText(title);
        }

        RecyclerView rv = layer.getView(R.id.rv);
        CommonTxtSelectAdapter2 adapter = new CommonTxtSelectAdapter2<ScreenEntity>(list);
        RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The list is raw, so any element that is not a ScreenEntity fails with
                // ClassCastException only when it is tapped.
                ScreenEntity entity = (ScreenEntity) list.get(position);
                if (entity.isSelected()) {
                    entity.setSelected(false);
                } else {
                    entity.setSelected(true);
                }
                // Only the tapped row changes, so only that row is redrawn.
                adapter.notifyItemChanged(position);
            }
        });
        TextView tv_cancel = layer.getView(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new ScreenCancelClick(this, layer));

        TextView tv_sure = layer.getView(R.id.tv_sure);
        tv_sure.setOnClickListener(new ScreenSureClick(this, layer));
    }
}
