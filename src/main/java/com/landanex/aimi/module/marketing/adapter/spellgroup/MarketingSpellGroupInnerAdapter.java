/*
 * Binds spell-group activity summaries into rows of adapter_spell_group_inner, in one of two
 * shapes chosen by the from value. With 100, the row hides the shop name and the bottom section
 * and fills only title, status, period, group size and goods count. Any other value also fills
 * shop, group total, order count and order amount. In that shape the bottom section hides when
 * setIndex last received 1.
 */
package com.landanex.aimi.module.marketing.adapter.spellgroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarketingSpellGroupInnerAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {

    /**
     * Stays 0 with the one-argument constructor, which selects the full shape.
     */
    private int from = 0;

    public MarketingSpellGroupInnerAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.adapter_spell_group_inner, data);
    }

    public MarketingSpellGroupInnerAdapter(List<FlashSaleInnerLsEntity> data, int from) {
        super(R.layout.adapter_spell_group_inner, data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInnerLsEntity item, int position) {
        // Compact shape: shop name and bottom section are hidden, and group total, order count and
        // amount are not set.
        if (from == 100) {
            helper.setVisible(R.id.flash_sale_cloud_shop_tv, false)
                    .setText(R.id.flash_sale_title_tv, item.getTitle())
                    .setText(R.id.flash_sale_status_tv, item.getStatus_txt())
                    .setText(R.id.flash_sale_date_tv, "活动时效 " + item.getTime_from_txt() + " 至 " + item.getTime_to_txt())
                    .setText(R.id.tv_spell_group_people_num, "拼团人数 " + CommonUtils.setEmptyStr(item.getNum_pin()))
                    .setText(R.id.flash_sale_goods_tv, "参与商品 " + Global.subZeroAndDot(item.getNum_gd()))
                    .setVisible(R.id.flash_sale_bottom_ll, false);
        } else {
            // Full shape: the period reads 活动时效 start 至 end, and the bottom section depends on
            // mIndex.
            helper.setText(R.id.flash_sale_cloud_shop_tv, item.getShop_name())
                    .setText(R.id.flash_sale_title_tv, item.getTitle())
                    .setText(R.id.flash_sale_status_tv, item.getStatus_txt())
                    .setText(R.id.flash_sale_date_tv, "活动时效 " + item.getTime_from_txt() + " 至 " + item.getTime_to_txt())
                    .setText(R.id.tv_spell_group_people_num, "拼团人数 " + CommonUtils.setEmptyStr(item.getNum_pin()))
                    .setText(R.id.flash_sale_goods_tv, "参与商品 " + Global.subZeroAndDot(item.getNum_gd()))
                    .setText(R.id.tv_spell_group_conut, "拼团总量 " + CommonUtils.setEmptyStr(item.getNum_tuan()))
                    .setText(R.id.flash_sale_order_counts_tv, "订单总量 " + Global.subZeroAndDot(item.getNum_od()))
                    .setText(R.id.flash_sale_money_tv, "订单金额 " + CommonUtils.setEmptyStr(item.getTotal_od()))
                    .setVisible(R.id.flash_sale_bottom_ll, mIndex != 1);
        }
    }

    /**
     * Starts at 0, so the bottom section shows until setIndex(1) is called. It is read only in the
     * full shape.
     */
    private int mIndex;

    /**
     * Rebinds every row so the bottom section reflects the new index immediately.
     */
    public void setIndex(int i) {
        mIndex = i;
        notifyDataSetChanged();
    }
}
