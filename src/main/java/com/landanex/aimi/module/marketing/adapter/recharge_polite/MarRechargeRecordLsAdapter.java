/*
 * Lists recharge records grouped under section headers. Each RechargeRecordLsSectionEntity is
 * either a header, bound by convertHead, or a record row wrapping a FlashSaleInnerLsEntity, bound
 * by convert.
 */
package com.landanex.aimi.module.marketing.adapter.recharge_polite;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.bean.response.recharge_polite.RechargeRecordLsSectionEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @desc    充值有礼--充值记录
 */
public class MarRechargeRecordLsAdapter extends BaseSectionQuickAdapter<RechargeRecordLsSectionEntity, BaseViewHolder> {
    /**
     * The first layout is used for record rows, the second for header rows.
     */
    public MarRechargeRecordLsAdapter(List<RechargeRecordLsSectionEntity> data) {
        super(R.layout.adapter_mar_recharge_record_ls, R.layout.item_customer_flow_section_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RechargeRecordLsSectionEntity item) {
        // Header rows carry only the header string, which is shown as the section title.
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordLsSectionEntity item, int position) {
        // For record rows the wrapped entity is in item.t. It is used without a null check, so
        // every non-header section item needs one.
        FlashSaleInnerLsEntity entity = item.t;
        // Both amounts get a plus-sign prefix and pass through Global.subZeroAndDot.
        helper.setText(R.id.tv_name, entity.getCu_name())
            .setText(R.id.tv_pay,entity.getPay_txt())
            .setText(R.id.tv_time,entity.getAtime_tit())
            .setText(R.id.tv_money, "充值 +"+Global.subZeroAndDot(entity.getMoney()))
            .setText(R.id.tv_give, "赠送 +"+Global.subZeroAndDot(entity.getMoney_give()));
    }
}
