/*
 * Binds each DistributionDetailResEntity.LsBean to one distribution detail row, showing order
 * number, status, event, shop with grade, type, time and amount.
 */
package com.landanex.aimi.module.marketing.adapter.distribution;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.distribution.DistributionDetailResEntity;

import java.util.List;

public class MarketingDistributionDetailAdapter extends BaseQuickAdapter<DistributionDetailResEntity.LsBean, BaseViewHolder> {
    public MarketingDistributionDetailAdapter(List<DistributionDetailResEntity.LsBean> data) {
        super(R.layout.adapter_marketing_distribution_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionDetailResEntity.LsBean item, int position) {
        // Every value is set as the getter returns it. Only the shop cell is built, from the shop
        // name and grade title joined with a single space.
        helper.setText(R.id.tv_order, item.getDo_odno())
                .setText(R.id.tv_type, item.getStatus_title())
                .setText(R.id.tv_distribution_type, item.getEvent_title())
                .setText(R.id.tv_yunshop, item.getShop_name() + " " + item.getGrade_title())
                .setText(R.id.tv_des, item.getPtype_title())
                .setText(R.id.tv_time, item.getAtime_tit())
                .setText(R.id.tv_money, item.getMoney());
    }
}
