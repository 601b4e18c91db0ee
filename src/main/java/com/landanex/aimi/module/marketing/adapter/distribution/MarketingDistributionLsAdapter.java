/*
 * Binds distribution campaigns, given as FlashSaleInnerLsEntity, to list rows. The numeric status
 * drives three choices: the time label, whether the stop time row shows, and whether the bottom
 * statistics show. ptype chooses the wording of a one-line statistics summary.
 */
package com.landanex.aimi.module.marketing.adapter.distribution;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingDistributionLsAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {
    public MarketingDistributionLsAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.item_distribution_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInnerLsEntity item, int position) {

        helper.setText(R.id.item_distribution_name_tv, item.getTitle())
                .setText(R.id.item_distribution_status_tv, item.getStatus_title())
                .setText(R.id.item_cloud_rule_tv, item.getShop_name() + "  " + item.getGrade_title())
                .setText(R.id.item_des_tv, item.getPtype_title())
                .setText(R.id.item_start_tv, Global.str2IntSubZeroAndDot(item.getStatus()) == 1 ? "创建时间: " : "开始时间: ")
                .setText(R.id.item_start_time_tv, item.getAtime_tit())
                .setVisible(R.id.stop_time_ll, Global.str2IntSubZeroAndDot(item.getStatus()) == 3)
                .setText(R.id.item_stop_time_tv, item.getEtime_tit());
        
        // Starts empty, so a ptype outside 1 to 4 sets an empty summary rather than leaving the
        // previous row's text.
        String detailStr = "";
        switch (item.getPtype()) {
            case 1:
            case 2:
            case 3:
                detailStr = "订单总量 " + Global.subZeroAndDot(item.getNum_od()) + "　" + "已分润订单 " + Global.subZeroAndDot(item.getNum_give()) + "　" + "分润金额 " + Global.subZeroAndDot(item.getTotal_give());
                break;
            case 4:
                // Type 4 summarises registrations instead of orders, and its money label has no
                // trailing space before the value.
                detailStr = "注册数量 " + Global.subZeroAndDot(item.getNum_u()) + "　" + "分润金额" + Global.subZeroAndDot(item.getTotal_give());
                break;
            default:
                break;
        }
        // 状态为 1 时不展示底部统计
        helper.setVisible(R.id.bottom_total_ll, Global.str2IntSubZeroAndDot(item.getStatus()) != 1)
                .setText(R.id.item_distribution_detail_tv, detailStr);
    }
}
