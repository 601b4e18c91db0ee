/*
 * Shows one line of text per row for payment-method or delivery-method beans, each giving its
 * title. Clicks on the row root go to the adapter's child-click listener. Items of other types get
 * no text.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.DeliveryWayList_resEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonOneTxtAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonOneTxtAdapter(List<T> datas) {
        super(R.layout.adapter_common_one_txt, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        // The two type checks are separate ifs, not else-if. Each bean class fills the same
        // tv_name view from its own getTitle.
        if (item instanceof GatheringWayList_resEntity.DataBean) {
            GatheringWayList_resEntity.DataBean dataBean = (GatheringWayList_resEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getTitle()));
        }
        if (item instanceof DeliveryWayList_resEntity.DataBean) {
            DeliveryWayList_resEntity.DataBean dataBean = (DeliveryWayList_resEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getTitle()));
        }
    }
}
