/*
 * Binds FlashSaleInnerLsEntity rows for people who registered through distribution, showing the
 * name, the referrer, the registration time and the shared amount.
 */
package com.landanex.aimi.module.marketing.adapter.distribution;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class MarDistributionRegisterAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {
    public MarDistributionRegisterAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.item_mar_distribution_detail_register_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInnerLsEntity item, int position) {
        // The referrer comes from getCu_name2 and is wrapped as "通过 <name> 分销加入". The amount comes
        // from getV_give, not from getMoney as in the other distribution rows.
        helper.setText(R.id.be_rewarded_people_tv, CommonUtils.setEmptyStr(item.getCu_name()))
                .setText(R.id.be_rewarded_des_tv, "通过 " + item.getCu_name2() + " 分销加入")
                .setText(R.id.be_rewarded_register_time_tv, "注册时间 " + item.getAtime_tit())
                .setText(R.id.be_rewarded_money_tv, "分润 " + item.getV_give());
    }
}
