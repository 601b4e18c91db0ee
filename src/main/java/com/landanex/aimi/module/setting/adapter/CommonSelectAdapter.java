/*
 * A generic single-choice list adapter that draws a name and a check marker for each row, for any
 * of four bean types. convert tests each item's runtime type and reads the label from getName or
 * getTitle. The check marker follows one of two rules: the item's uid compared with the id given
 * to the constructor, or the item's own check flag equal to 1. Each row's root view is a
 * child-click target, so the host screen handles selection through the item-child click listener.
 */
package com.landanex.aimi.module.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderTypeEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Selected id for the uid-based types. It stays null with the first constructor, and since
     * equals(null) is false, no row of those types then shows the marker.
     */
    private String mCheckId;

    public CommonSelectAdapter(int layoutId, List<T> datas,int itemType) {
        super(layoutId, datas);

    }

    public CommonSelectAdapter(int layoutId, List<T> datas,String mCheckId) {
        super(layoutId, datas);
        this.mCheckId = mCheckId;
    }


    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {

        // Registered on every row, so each tap reaches the adapter's OnItemChildClickListener with
        // R.id.root as the view id.
        holder.addOnClickListener(R.id.root);
        if (item instanceof UcpDataBean) {
            UcpDataBean entity = (UcpDataBean) item;
            holder.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getName()));
            //checked状态
            holder.setVisible(R.id.tv_check, entity.getUid().equals(mCheckId));
        }
        if (item instanceof MemberResEntity.DataBean.StaffLsBean) {
            MemberResEntity.DataBean.StaffLsBean entity = (MemberResEntity.DataBean.StaffLsBean) item;
            holder.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getName()));
            //checked状态
            holder.setVisible(R.id.tv_check, entity.getUid().equals(mCheckId));
        }

        if (item instanceof ProviderTypeEntity.DataBean) {
            ProviderTypeEntity.DataBean entity = (ProviderTypeEntity.DataBean) item;
            holder.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()));
            //checked状态
            if (entity.getCheck() == 1) {
                holder.setVisible(R.id.tv_check, true);
            } else {
                holder.setVisible(R.id.tv_check, false);
            }
        }
        if (item instanceof GatheringWayList_resEntity.DataBean) {
            GatheringWayList_resEntity.DataBean entity = (GatheringWayList_resEntity.DataBean) item;
            holder.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()));
            //checked状态
            if (entity.getCheck() == 1) {
                holder.setVisible(R.id.tv_check, true);
            } else {
                holder.setVisible(R.id.tv_check, false);
            }
        }

    }

}
