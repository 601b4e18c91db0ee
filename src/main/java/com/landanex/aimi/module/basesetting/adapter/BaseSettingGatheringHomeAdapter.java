/*
 * Shows a list whose items must be BaseSettingGatheringResEntity.DataBean objects, putting each
 * title in tv_name and registering each row's root as a child-click target. setSelect stores a
 * position and passes the current list back to setNewData, which rebinds every row.
 */
package com.landanex.aimi.module.basesetting.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseSettingGatheringResEntity;

import java.util.List;

public class BaseSettingGatheringHomeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int select;

    public BaseSettingGatheringHomeAdapter(int layoutResId, List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        // A list holding any other item type fails here with a ClassCastException when the row is
        // bound.
        BaseSettingGatheringResEntity.DataBean dataBean = (BaseSettingGatheringResEntity.DataBean) item;
        holder.addOnClickListener(R.id.root);
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(dataBean.getTitle());

    }

    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }

}
