/*
 * Shows Sfee_lsResEntity.DataBean titles as a single-choice list in which only the row whose
 * position equals select shows tv_check. setSelect stores the new position and passes the current
 * list back to setNewData, which rebinds every row so the old mark hides and the new one appears.
 */
package com.landanex.aimi.module.basesetting.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.Sfee_lsResEntity;

import java.util.List;

public class BaseSettingSendListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * -1 equals no position, so no row is checked until setSelect runs.
     */
    private int select = -1;

    public BaseSettingSendListAdapter(int layoutResId, List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        Sfee_lsResEntity.DataBean dataBean = (Sfee_lsResEntity.DataBean) item;
        holder.addOnClickListener(R.id.root);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_check = holder.getView(R.id.tv_check);
        tv_name.setText(dataBean.getTitle());
        if (select == position) {
            tv_check.setVisibility(View.VISIBLE);
        } else {
            tv_check.setVisibility(View.GONE);
        }
    }

    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }

}
