/*
 * Lists flash-sale purchase records grouped under time headers. BaseSectionQuickAdapter sends
 * header items to convertHead with the section layout and content items to convert with the record
 * layout. Content items carry their FlashSaleRecordLsOrderEntity in the field t.
 */
package com.landanex.aimi.module.marketing.adapter.flashkill;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingFlashKillRecordAdapter extends BaseSectionQuickAdapter<FlashSaleRecordLsOrderSectionEntity, BaseViewHolder> {

    public MarketingFlashKillRecordAdapter(List<FlashSaleRecordLsOrderSectionEntity> data) {
        // The first layout is for record rows and the second is for headers; swapping them would
        // bind views from the wrong layout.
        super(R.layout.item_flash_sale_activity_record_content_layout,
                R.layout.item_customer_flow_section_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FlashSaleRecordLsOrderSectionEntity item) {
        // 时间标题的绘制
        helper.setText(R.id.tv_time_flow, item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleRecordLsOrderSectionEntity item, int position) {
        // For a content item this holds the record. A header item never reaches convert, because
        // the base adapter routes headers to convertHead.
        FlashSaleRecordLsOrderEntity resBean = item.t;

        // Name and phone are joined by one space after each passes through setEmptyStr. Amount and
        // quantity get a "+" prefix, for example "金额 +99" and "数量 +2".
        helper.setText(R.id.name_and_phone_tv, CommonUtils.setEmptyStr(resBean.getCustom_name()) + " " + CommonUtils.setEmptyStr(resBean.getCellphone()))
                .setText(R.id.order_no_tv, CommonUtils.setEmptyStr(resBean.getOdno()))
                .setText(R.id.order_money_tv, "金额 +" + CommonUtils.setEmptyStr(resBean.getAmount()))
                .setText(R.id.order_date_tv, CommonUtils.setEmptyStr(resBean.getAtime_txt()))
                .setText(R.id.order_counts_tv, "数量 +" + Global.subZeroAndDot(resBean.getNumber()));

    }
}
