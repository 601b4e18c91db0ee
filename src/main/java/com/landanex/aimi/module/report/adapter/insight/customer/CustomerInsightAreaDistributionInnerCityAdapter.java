/*
 * Binds each CityDataLsEntity to an inner row with its title and rate.
 * CustomerInsightAreaDistributionAdapter builds one of these for each province row, from the city
 * list set for that row.
 */
package com.landanex.aimi.module.report.adapter.insight.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.insight.CityDataLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 地域分布前几个城市
 */
public class CustomerInsightAreaDistributionInnerCityAdapter extends BaseQuickAdapter<CityDataLsEntity, BaseViewHolder> {

    public CustomerInsightAreaDistributionInnerCityAdapter(List<CityDataLsEntity> data) {
        super(R.layout.item_area_distribution_type_first_inner_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDataLsEntity item, int position) {
        helper.setText(R.id.city_name, item.getTitle());
        // The first row shows its formatted rate with no percent sign. Every row from position 1
        // on appends "%" to the same formatted value.
        if (position == 0) {
            helper.setText(R.id.start_user_rate, Global.subZeroAndDot(item.getRate()));
        } else {
            helper.setText(R.id.start_user_rate, Global.subZeroAndDot(item.getRate()) + "%");
        }
    }
}
