/*
 * Binds each flash-sale participating product into one row of a detail list. Each row shows a
 * mixed image or video thumbnail, the name, a spec line, the strike-through and activity prices, a
 * coupon amount and a quantity.
 */
package com.landanex.aimi.module.marketing.adapter.flashsale;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailGoodLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class FlashSaleDetailAttendGoodsAdapter extends BaseQuickAdapter<FlashSaleDetailGoodLsEntity, BaseViewHolder> {


    /**
     * The row layout is fixed here, so every item uses the same layout.
     */
    public FlashSaleDetailAttendGoodsAdapter(List<FlashSaleDetailGoodLsEntity> data) {
        super(R.layout.item_activity_attend_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleDetailGoodLsEntity item,int position) {
        // 图片视频混合
        ImageView headIv = helper.getView(R.id.iv_head);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        // GlideUtil receives both the image and the video cover along with the play icon, so it
        // decides which media shows and whether the play icon appears.
        GlideUtil.loadGoodsImageVideo(mContext, headIv, ivPlay, item.getImg(), item.getVideo_img());

        // If the spec title is empty, the spec line shows only the unit title; otherwise it joins
        // them with a space, so spec "Red" and unit "box" give "Red box". The coupon text is
        // always set, but it is visible only when CommonUtils.isAswPlatform() returns true.
        helper.setText(R.id.attend_good_name_tv,item.getGdname())
                .setText(R.id.attend_good_spec_tv,CommonUtils.isEmpty(item.getSpec_title()) ? item.getUnit_title():item.getSpec_title() + " " + item.getUnit_title())
                .setText(R.id.attend_good_pricec_tv,"划线价 ￥"+item.getPricec())
                .setText(R.id.attend_good_price_tv,"活动价 "+item.getPrice()).setVisible(R.id.attend_money_q_tv, CommonUtils.isAswPlatform()).setText(R.id.attend_money_q_tv, "消费券 "+ item.getMoney_q())

                .setText(R.id.attend_good_counts_tv,"数量 "+ Global.subZeroAndDot(item.getNumber()));
    }
}
