/*
 * Lists BaseSettingTradeResEntity.DataBean titles and registers each row's root as a child-click
 * target. Items must be of that bean type because convert casts each one, and each title passes
 * through CommonUtils.setEmptyStr before it is shown in tv_name.
 */
package com.landanex.aimi.module.basesetting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseSettingTradeResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class BaseSettingTradeListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String checkId;
    public BaseSettingTradeListAdapter(int layoutResId, List<T> data, String checkId) {
        super(layoutResId, data);
        this.checkId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        BaseSettingTradeResEntity.DataBean dataBean = (BaseSettingTradeResEntity.DataBean) item;
        holder.addOnClickListener(R.id.root);
        holder.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getTitle()));

    }
}
