/*
 * Binds each FlashSaleInnerLsEntity in a distribution record list to one row of a fixed item
 * layout. The row shows reward time, rewarded person, shared amount, order number and time, the
 * second customer name, shop and handler, order total and status. BaseQuickAdapter calls convert
 * for every row it binds, and the row keeps no state between binds.
 */
package com.landanex.aimi.module.marketing.adapter.distribution;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class MarDistributionOtherAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {
    public MarDistributionOtherAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.item_mar_distribution_detail_other_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInnerLsEntity item, int position) {
        // Only the rewarded person name goes through CommonUtils.setEmptyStr. The money and order
        // number get fixed labels by string concatenation, and the shop name and handler name are
        // joined with one space.
        helper.setText(R.id.be_rewarded_time_tv, item.getAtime_tit())
                .setText(R.id.be_rewarded_people_tv, CommonUtils.setEmptyStr(item.getCu_name()))
                .setText(R.id.be_rewarded_money_tv, "已分润 " + item.getMoney())
                .setText(R.id.order_no_tv, "订单编号 " + item.getDo_odno())
                .setText(R.id.order_time_tv, item.getDo_atime_tit())
                .setText(R.id.strike_people_tv, item.getCu_name2())
                .setText(R.id.order_cloud_handler_tv, item.getShop_name() + " " + item.getUid_name())
                .setText(R.id.order_money_tv, item.getTotal_od())
                .setText(R.id.order_status_tv, item.getStatus_txt());
    }
}
