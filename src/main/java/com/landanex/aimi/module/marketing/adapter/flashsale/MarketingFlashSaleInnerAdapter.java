/*
 * Binds flash-sale activity summaries into cards, and mIndex picks which fields show. When mIndex
 * is 100, a card shows only the title, status, time range and product count. For any other value,
 * it also shows the shop name, order count, order total and target customer group. The bottom bar
 * is hidden only when mIndex is 1. setIndex changes the mode and redraws every card.
 */
package com.landanex.aimi.module.marketing.adapter.flashsale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingFlashSaleInnerAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity,BaseViewHolder> {
    /**
     * Stays 0 with the one-argument constructor, so those cards use the full layout with the
     * bottom bar visible.
     */
    private int mIndex ;

    public MarketingFlashSaleInnerAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.item_flash_sale_activity_layout, data);
    }
    public MarketingFlashSaleInnerAdapter(List<FlashSaleInnerLsEntity> data,int index) {
        super(R.layout.item_flash_sale_activity_layout, data);
        mIndex = index;
    }
    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInnerLsEntity item,int position) {
        // Mode 100 hides the shop name, order count, order total and bottom bar, and does not set
        // the customer-group label.
        if (mIndex == 100){
            helper.setVisible(R.id.flash_sale_cloud_shop_tv,false)
            .setText(R.id.flash_sale_title_tv,item.getTitle())
                    .setText(R.id.flash_sale_status_tv,item.getStatus_txt())
                    .setText(R.id.flash_sale_date_tv,"活动时效 " + item.getTime_from_txt() + " 至 " + item.getTime_to_txt())
                    .setText(R.id.flash_sale_goods_tv,"参与商品 " + Global.subZeroAndDot(item.getNum_gd()))
                    .setVisible(R.id.flash_sale_order_counts_tv,false).setVisible(R.id.flash_sale_money_tv,false)
                    .setVisible(R.id.flash_sale_bottom_ll,false);
        }else {
            // The full layout sets visibility back to true for the fields that mode 100 hides, so
            // a holder reused across a mode change shows them again.
            helper.setVisible(R.id.flash_sale_cloud_shop_tv,true).setText(R.id.flash_sale_cloud_shop_tv,item.getShop_name())
                    .setText(R.id.flash_sale_title_tv,item.getTitle())
                    .setText(R.id.flash_sale_status_tv,item.getStatus_txt())
                    .setText(R.id.flash_sale_date_tv,"活动时效 " + item.getTime_from_txt() + " 至 " + item.getTime_to_txt())
                    .setText(R.id.flash_sale_goods_tv,"参与商品 " + Global.subZeroAndDot(item.getNum_gd()))
                    .setText(R.id.flash_sale_order_counts_tv,"订单总数 " + Global.subZeroAndDot(item.getNum_od()))
                    .setText(R.id.flash_sale_money_tv,"订单总额 " + item.getTotal_od())
                    .setVisible(R.id.flash_sale_order_counts_tv,true).setVisible(R.id.flash_sale_money_tv,true)
                    .setVisible(R.id.flash_sale_bottom_ll,mIndex != 1);

            // Only ctype 1 (all customers) and 2 (new customers' first purchase) set a label; any
            // other value leaves the label unchanged.
            if (item.getCtype()==1){
                helper.setText(R.id.flash_people_type_tv,"限定人群 所有客户");
            }else if (item.getCtype()==2){
                helper.setText(R.id.flash_people_type_tv,"限定人群 新客首次购买");
            }

        }

    }
    /**
     * Changing the mode redraws every card, because visibility depends on mIndex.
     */
    public void setIndex(int index){
        mIndex = index;
        notifyDataSetChanged();

    }
}
