/*
 * Binds a sectioned list of point records. Header rows show a time heading, and each child row
 * shows the customer name with phone, a description, the points gained and a time.
 */
package com.landanex.aimi.module.marketing.adapter.integral;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 积分详情 积分记录
 */
public class MarketingIntegralDetailRecordAdapter extends BaseSectionQuickAdapter<FlashSaleRecordLsOrderSectionEntity, BaseViewHolder> {

    public MarketingIntegralDetailRecordAdapter(List<FlashSaleRecordLsOrderSectionEntity> data) {
        super(R.layout.adapter_integral_detail_record_list_child, R.layout.adapter_intrgral_detail_record_list_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FlashSaleRecordLsOrderSectionEntity item) {
        // Headers bind only the section's header string into tv_time; the child record is read
        // from item.t in convert.
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleRecordLsOrderSectionEntity item, int position) {
        FlashSaleRecordLsOrderEntity signUpRecordDetailEntity = item.t;
        //姓名手机号码
        String name = CommonUtils.setEmptyStr(signUpRecordDetailEntity.getCustom_name());
        String cellphone = CommonUtils.setEmptyStr(signUpRecordDetailEntity.getCellphone());
        // Name and phone are joined with one space, and that space is added even when either part
        // comes back empty.
        String nameAndPhone = name + " " + cellphone;
        String record2 = CommonUtils.setEmptyStr(signUpRecordDetailEntity.getTxt());
        // The points text always gets a leading plus sign.
        String record3 = "+" + CommonUtils.setEmptyStr(signUpRecordDetailEntity.getP());
        String record4 = CommonUtils.setEmptyStr(signUpRecordDetailEntity.getAtime_txt());

        helper.setText(R.id.tv_txt1, nameAndPhone)
                .setText(R.id.tv_txt2, record2)
                .setText(R.id.tv_txt3, record3)
                .setText(R.id.tv_txt4, record4);

    }
}
