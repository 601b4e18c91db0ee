/*
 * Binds each ProvinceDataLsEntity to a ranked row of the top-areas list, showing its rank, title,
 * start total and rate.
 */
package com.landanex.aimi.module.report.adapter.insight.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.insight.ProvinceDataLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 顶部区域top 地区
 */
public class CustomerInsightAreaTopAdapter extends BaseQuickAdapter<ProvinceDataLsEntity, BaseViewHolder> {
    public CustomerInsightAreaTopAdapter(List<ProvinceDataLsEntity> data) {
        super(R.layout.item_customer_insight_area_top6_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceDataLsEntity item, int position) {
        // The rank is position plus one, so the first item reads "1", three spaces, then the
        // title. The numeric fields are joined with "" into strings before formatting, and the
        // rate gets a percent sign.
        helper.setText(R.id.area_name, (position + 1) + "   " + item.getTitle())
                .setText(R.id.start_counts, Global.subZeroAndDot(item.getTotal_qd() + ""))
                .setText(R.id.start_counts_rate, Global.subZeroAndDot(item.getRate_qd() + "") + "%");
    }
}
