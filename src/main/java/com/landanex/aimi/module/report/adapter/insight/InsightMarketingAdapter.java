/*
 * Binds each InsightMarketingLsEntity to a list row with the item's title and the five getD()
 * values that InsightCallCountValueFormatter uses for its bar labels, so the list and the chart
 * show the same figures.
 */
package com.landanex.aimi.module.report.adapter.insight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.insight.InsightMarketingLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class InsightMarketingAdapter extends BaseQuickAdapter<InsightMarketingLsEntity, BaseViewHolder> {

    public InsightMarketingAdapter(List<InsightMarketingLsEntity> data) {
        super(R.layout.item_insight_marketing_rv_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsightMarketingLsEntity item, int position) {
        // Each count passes through Global.subZeroAndDot; only the rate in the last field gets a
        // percent sign appended after formatting.
        helper.setText(R.id.item_date_tv, item.getTitle())
                .setText(R.id.item_share_user_counts_tv, Global.subZeroAndDot(item.getD().getTotal_fxr()))
                .setText(R.id.item_share_counts_tv, Global.subZeroAndDot(item.getD().getTotal_fx()))
                .setText(R.id.item_back_user_counts_tv, Global.subZeroAndDot(item.getD().getTotal_hlr()))
                .setText(R.id.item_back_counts_tv, Global.subZeroAndDot(item.getD().getTotal_hl()))
                .setText(R.id.item_share_back_percent_tv, Global.subZeroAndDot(item.getD().getRate_fx_hl()) + "%");
    }
}
