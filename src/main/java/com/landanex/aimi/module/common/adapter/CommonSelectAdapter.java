/*
 * Draws a single-choice list in which each row shows a name or title and is highlighted when its
 * key equals selectId. convert checks the item against seven bean types and reads the key field
 * that each type supplies. The host changes the highlighted row by calling setSelectId, which
 * redraws the list. Clicks on the row root reach the adapter's child-click listener, so the host
 * can learn which row was tapped.
 */
package com.landanex.aimi.module.common.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingTradeResEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderTypeEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Key of the highlighted row. Each item's own key calls equals with this value, so a match
     * must be exact and case-sensitive.
     */
    private String selectId;

    public CommonSelectAdapter(List<T> datas, String selectId) {
        super(R.layout.adapter_common_txt_select, datas);
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of none of the listed types get only this click registration and no text.
        helper.addOnClickListener(R.id.root);
        // Each branch sets three things from one comparison: the label text, the label color
        // (highlight on a match, default otherwise) and whether the select icon shows. Example:
        // with selectId "7", an item with id "7" gets the highlight color and a visible icon,
        // while id "8" gets the default color and a hidden icon.
        if (item instanceof ScreenEntity) {
            ScreenEntity dataBean = (ScreenEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getName()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getId()).equals(selectId) ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(dataBean.getId()).equals(selectId));
        }
        // Staff rows, like the UcpDataBean rows below, are keyed by uid rather than id.
        if (item instanceof MemberResEntity.DataBean.StaffLsBean) {
            MemberResEntity.DataBean.StaffLsBean dataBean = (MemberResEntity.DataBean.StaffLsBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getName()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getUid()).equals(selectId) ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(dataBean.getUid()).equals(selectId));
        }
        if (item instanceof UcpDataBean) {
            UcpDataBean dataBean = (UcpDataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getName()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getUid()).equals(selectId) ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(dataBean.getUid()).equals(selectId));
        }
        if (item instanceof GatheringWayList_resEntity.DataBean) {
            GatheringWayList_resEntity.DataBean dataBean = (GatheringWayList_resEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getId()).equals(selectId) ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(dataBean.getId()).equals(selectId));
        }
        if (item instanceof ProviderTypeEntity.DataBean) {
            ProviderTypeEntity.DataBean dataBean = (ProviderTypeEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getId()).equals(selectId) ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(dataBean.getId()).equals(selectId));
        }
        if (item instanceof BaseSettingTradeResEntity.DataBean) {
            BaseSettingTradeResEntity.DataBean dataBean = (BaseSettingTradeResEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getId()).equals(selectId) ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(dataBean.getId()).equals(selectId));
        }

        // Project price rows are keyed by psort, so for them selectId must hold a psort value, not
        // an id.
        if (item instanceof ProjectPrice_dataEntity) {
            ProjectPrice_dataEntity dataBean = (ProjectPrice_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getPsort()).equals(selectId) ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(dataBean.getPsort()).equals(selectId));
        }
    }

    /**
     * Stores the new key and redraws the whole list with notifyDataSetChanged. The earlier row
     * loses its highlight and the new one gains it in the same pass.
     */
    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

}
