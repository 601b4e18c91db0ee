/*
 * Binds ongoing distribution campaigns, given as FlashSaleInnerLsEntity, to rows that have a fixed
 * header and a statistics block. getPtype picks which statistics the block shows: order-based
 * types 1 to 3, or the registration type 4.
 */
package com.landanex.aimi.module.marketing.adapter.distribution;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingDistributionInnerAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {
    public MarketingDistributionInnerAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.item_distribution_onging_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInnerLsEntity item, int position) {
        // The title cell joins campaign title, shop name and grade with " | " and two spaces, for
        // example "A | Shop  Gold".
        helper.setText(R.id.item_title_tv, item.getTitle() + " | " + item.getShop_name() + "  " + item.getGrade_title())
                .setText(R.id.item_status_tv, item.getStatus_title())
                .setText(R.id.item_des_tv, item.getPtype_title())
                .setText(R.id.item_time_tv, item.getAtime_tit())
        ;

        // Types 1 to 3 share one layout of three counters. Type 4 reuses the first and last
        // counter slots and hides the middle one.
        switch (item.getPtype()) {
            case 1:
            case 2:
            case 3:
                // The middle block ll_share_order is made visible again here, because a recycled
                // view may come from a type 4 row that hid it.
                helper.setText(R.id.tv_order_total_title, "订单总量")
                        .setText(R.id.tv_order_total, Global.subZeroAndDot(item.getNum_od()))
                        .setText(R.id.tv_share_order_title, "已分润订单")
                        .setText(R.id.tv_share_order, Global.subZeroAndDot(item.getNum_give()))
                        .setVisible(R.id.ll_share_order, true)
                        .setText(R.id.tv_share_money_title, "分润金额")
                        .setText(R.id.tv_share_money, Global.subZeroAndDot(item.getTotal_give()));
                break;
            // The first slot is relabelled as registration count and filled from getNum_u instead
            // of the order count.
            case 4:
                helper.setText(R.id.tv_order_total_title, "注册数量")
                        .setText(R.id.tv_order_total, Global.subZeroAndDot(item.getNum_u()))
                        .setVisible(R.id.ll_share_order, false)
                        .setText(R.id.tv_share_money_title, "分润金额")
                        .setText(R.id.tv_share_money, Global.subZeroAndDot(item.getTotal_give()));
                break;
            // For any other ptype the statistics views keep whatever the recycled view showed
            // before.
            default:
                break;
        }
    }
}
