/*
 * Binds flash-sale activities, given as FlashSaleInnerLsEntity, to a shared card layout, in two
 * modes chosen by mIndex. Value 100 is a detail mode that hides the shop, the order statistics and
 * the bottom bar. Any other value is a list mode that fills those views and shows the audience
 * label. setIndex changes the mode and rebinds every row.
 */
package com.landanex.aimi.module.marketing.adapter.flashkill;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingFlashKillInnerAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {

    /**
     * Stays 0 when the one-argument constructor is used, so that constructor always gives list
     * mode with the bottom bar shown.
     */
    private int mIndex; // 页签角标，定值：100 为查看详情
    @SuppressLint("SetTextI18n")
    public MarketingFlashKillInnerAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.item_flash_kill_activity_layout, data);
    }

    /**
     * index is stored before any row is bound, so the first bind already uses the chosen mode.
     */
    public MarketingFlashKillInnerAdapter(List<FlashSaleInnerLsEntity> data, int index) {
        super(R.layout.item_flash_kill_activity_layout, data);
        mIndex = index;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInnerLsEntity item, int position) {

        // 详情页时的显示处理 index = 100
        if (mIndex == 100) {
            // Detail mode sets no audience text, so flash_people_type_tv keeps its layout or
            // recycled content.
            helper.setVisible(R.id.flash_sale_cloud_shop_tv, false)
                    .setText(R.id.flash_sale_title_tv, item.getTitle())
                    .setText(R.id.flash_sale_status_tv, item.getStatus_txt())
                    .setText(R.id.flash_sale_date_tv, item.getDay_txt())
                    .setText(R.id.flash_sale_time_tv, item.getTime_txt())
                    .setText(R.id.flash_sale_goods_tv, "活动场次 " + Global.subZeroAndDot(item.getNum_times()) + "  参与商品 " + Global.subZeroAndDot(item.getNum_gd()))
                    .setVisible(R.id.flash_sale_order_counts_tv, false)
                    .setVisible(R.id.flash_sale_money_tv, false)
                    .setVisible(R.id.flash_sale_bottom_ll, false);
        } else {
            // The session and goods counts share one line, for example "活动场次 3  参与商品 12". The
            // order amount is shown as returned.
            helper.setText(R.id.flash_sale_cloud_shop_tv, item.getShop_name())
                    .setText(R.id.flash_sale_title_tv, item.getTitle())
                    .setText(R.id.flash_sale_status_tv, item.getStatus_txt())
                    .setText(R.id.flash_sale_date_tv, item.getDay_txt())
                    .setText(R.id.flash_sale_time_tv, item.getTime_txt())
                    .setText(R.id.flash_sale_goods_tv, "活动场次 " + Global.subZeroAndDot(item.getNum_times()) + "  参与商品 " + Global.subZeroAndDot(item.getNum_gd()))
                    .setText(R.id.flash_sale_order_counts_tv, "订单总量 " + Global.subZeroAndDot(item.getNum_od()))
                    .setText(R.id.flash_sale_money_tv, "订单金额 " + item.getTotal_od())
                    .setVisible(R.id.flash_sale_bottom_ll, mIndex != 1);
            // Ctype 1 means all customers and 2 means first purchase by new customers. Other
            // values leave the label unchanged.
            if (item.getCtype() == 1) {
                helper.setText(R.id.flash_people_type_tv, "限定人群 所有客户");
            } else if (item.getCtype() == 2) {
                helper.setText(R.id.flash_people_type_tv, "限定人群 新客首次购买");
            }
        }
    }

    /**
     * convert reads mIndex on every bind, so all rows must be rebound for the new mode to show.
     */
    public void setIndex(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }
}
