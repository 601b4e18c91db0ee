/*
 * Shows distribution share log entries in dated sections. Header rows print the section title;
 * each child row shows the joiner's name, phone, sharer and day. Each of the first three fields is
 * hidden when it is empty, so a row only shows the facts it has.
 */
package com.landanex.aimi.module.sale.adapter.distribution;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionShareLogSectionEntity;

import java.util.List;

/**
 * 分销记录详情
 */
public class SaleDistributionDetailsAdapter extends BaseSectionQuickAdapter<SaleDistributionShareLogSectionEntity, BaseViewHolder> {
    public SaleDistributionDetailsAdapter(List<SaleDistributionShareLogSectionEntity> data) {
        // Child rows use the details log layout and headers reuse the customer flow section header
        // layout.
        super(R.layout.item_sale_distribution_details_log_layout, R.layout.item_customer_flow_section_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SaleDistributionShareLogSectionEntity item) {
        // Header entities supply only the header text for the time label.
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleDistributionShareLogSectionEntity item, int position) {
        // Text is set even on views that end up hidden; for a missing sharer the hidden view holds
        // "通过 null 分享加入".
        helper.setText(R.id.item_name, item.t.getName())
                .setVisible(R.id.item_name, !TextUtils.isEmpty(item.t.getName()))
                .setText(R.id.item_cellphone, item.t.getCellphone())
                .setVisible(R.id.item_cellphone, !TextUtils.isEmpty(item.t.getCellphone()))
                .setText(R.id.item_by, "通过 " + item.t.getShare_by() + " 分享加入")
                .setVisible(R.id.item_by, !TextUtils.isEmpty(item.t.getShare_by()))
                .setText(R.id.item_date, item.t.getDay_str());
    }
}
