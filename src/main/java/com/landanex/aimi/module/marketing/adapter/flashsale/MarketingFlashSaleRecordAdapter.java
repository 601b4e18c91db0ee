/*
 * Shows flash-sale order records grouped by section, with a header row for each group and a row
 * for each order.
 */
package com.landanex.aimi.module.marketing.adapter.flashsale;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingFlashSaleRecordAdapter extends BaseSectionQuickAdapter<FlashSaleRecordLsOrderSectionEntity, BaseViewHolder> {
    public MarketingFlashSaleRecordAdapter(List<FlashSaleRecordLsOrderSectionEntity> data) {
        // The first layout is for order rows and the second is for section headers.
        super(R.layout.item_flash_sale_activity_record_content_layout, R.layout.item_customer_flow_section_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FlashSaleRecordLsOrderSectionEntity item) {
        // Header rows carry only the header string; their order field is not read.
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleRecordLsOrderSectionEntity item, int position) {
        // Order rows carry the order in t; header rows go to convertHead instead of here.
        FlashSaleRecordLsOrderEntity bean = item.t;
        // Each field goes through CommonUtils.setEmptyStr before display, and the amount and
        // quantity get "+" labels.
        helper.setText(R.id.name_and_phone_tv,CommonUtils.setEmptyStr(bean.getCustom_name())+" "+CommonUtils.setEmptyStr(bean.getCellphone()))
        .setText(R.id.order_no_tv,CommonUtils.setEmptyStr(bean.getOdno()))
        .setText(R.id.order_money_tv,"金额 +" + CommonUtils.setEmptyStr(bean.getAmount()))
                .setText(R.id.order_date_tv,CommonUtils.setEmptyStr(bean.getAtime_txt()))
                .setText(R.id.order_counts_tv,"数量 +" + Global.subZeroAndDot(bean.getNumber()));

    }
}
