/*
 * Binds activity summary rows showing shop, title, status, time span, goods count, and order
 * totals. A status string passed at construction decides for every row whether the totals block is
 * shown.
 */
package com.landanex.aimi.module.marketing.adapter.aggroup;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingAgGroupListAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {
    public MarketingAgGroupListAdapter(List<FlashSaleInnerLsEntity> data, String status) {
        super(R.layout.adapter_marketing_ag_group_list, data);
        this.status = status;
    }
    /**
     * The same status value applies to every row, and it is fixed when the adapter is built.
     */
    private String status;
    @Override
    protected void convert(BaseViewHolder holder, FlashSaleInnerLsEntity item, int position) {
        holder.setText(R.id.tv_yunshop,item.getShop_name())
                .setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_status,item.getStatus_txt())
                .setText(R.id.tv_time,"活动时效 "+ item.getTime_from_txt() +" 至 "+ item.getTime_to_txt())
                .setText(R.id.tv_goods,"参与商品 "+ Global.subZeroAndDot(item.getNum_gd()))
                .setText(R.id.tv_order_count,"订单总量 "+ item.getNum_od())
                .setText(R.id.tv_order_money,"订单金额 "+ item.getTotal_od())
                .setVisible(R.id.line,!TextUtils.equals(status,"1"))
                .setVisible(R.id.ll_total,!TextUtils.equals(status,"1"));
    }
}
