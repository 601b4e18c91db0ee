/*
 * Lists staff members by name, with a marker that shows only when the member's check value is 1,
 * and registers a tap on each row's root.
 */
package com.landanex.aimi.module.setting.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SelectMemberAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SelectMemberAdapter(@LayoutRes int layoutResId, @Nullable List<T> datas, int type) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of other types are left unbound and get no root click.
        if (item instanceof MemberResEntity.DataBean.StaffLsBean) {
            MemberResEntity.DataBean.StaffLsBean mBean = (MemberResEntity.DataBean.StaffLsBean) item;
            helper.addOnClickListener(R.id.root);
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(mBean.getName()));
            // Any check value other than 1, such as 0, hides the marker.
            if (mBean.getCheck() == 1) {
                helper.setVisible(R.id.tv_shopmanager_check, true);
            } else {
                helper.setVisible(R.id.tv_shopmanager_check, false);
            }
        }
    }

}
