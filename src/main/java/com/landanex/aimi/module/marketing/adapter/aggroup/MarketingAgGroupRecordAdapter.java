/*
 * Binds an order record list grouped into sections. Header rows show a time label, and child rows
 * show the buyer, order number, amount, date and quantity taken from the wrapped order entity.
 */
package com.landanex.aimi.module.marketing.adapter.aggroup;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingAgGroupRecordAdapter extends BaseSectionQuickAdapter<FlashSaleRecordLsOrderSectionEntity, BaseViewHolder> {
    public MarketingAgGroupRecordAdapter(List<FlashSaleRecordLsOrderSectionEntity> data) {
        // The child layout serves record rows and the father layout serves section headers.
        super(R.layout.adapter_marketing_ag_group_record_child, R.layout.adapter_marketing_ag_group_record_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder holder, FlashSaleRecordLsOrderSectionEntity item) {
        // The header rows carry only the section's header string and have no order entity.
        holder.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder holder, FlashSaleRecordLsOrderSectionEntity item, int position) {
        // Content rows hold their order in t, and convert is reached only for non-header rows.
        FlashSaleRecordLsOrderEntity entity = item.t;
        // Name and phone are joined with a single space. The amount and quantity lines get a "+"
        // prefix, so an amount of 12 reads "金额 +12".
        holder.setText(R.id.name_and_phone_tv, CommonUtils.setEmptyStr(entity.getCustom_name()) + " " + CommonUtils.setEmptyStr(entity.getCellphone()))
                .setText(R.id.order_no_tv, CommonUtils.setEmptyStr(entity.getOdno()))
                .setText(R.id.order_money_tv, "金额 +" + CommonUtils.setEmptyStr(entity.getAmount()))
                .setText(R.id.order_date_tv, CommonUtils.setEmptyStr(entity.getAtime_txt()))
                .setText(R.id.order_counts_tv, "数量 +" + Global.subZeroAndDot(entity.getNumber()));
    }
}
