/*
 * Renders one row per flash-sale good in the activity detail list. Each row shows the good's
 * image, loaded by GlideUtil, plus its name and brand title. It also shows a price range built by
 * CommonUtils.setEmptyBetweenStr from the minimum and maximum prices, and a quantity formatted by
 * Global.subZeroAndDot.
 */
package com.landanex.aimi.module.income.igou_team.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailGoodLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class IgouActivityDetailGoodsAdapter extends BaseQuickAdapter<FlashSaleDetailGoodLsEntity, BaseViewHolder> {


    public IgouActivityDetailGoodsAdapter(List<FlashSaleDetailGoodLsEntity> data) {
        super(R.layout.item_igou_activity_detail_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleDetailGoodLsEntity item, final int position) {
        // mContext is the context BaseQuickAdapter holds for the adapter.
        GlideUtil.loadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.attend_good_iv));
        helper.setText(R.id.attend_good_name_tv, item.getGdname())
                .setText(R.id.attend_good_spec_tv, item.getBrand_title())
                .setText(R.id.attend_good_price_tv, CommonUtils.setEmptyBetweenStr(item.getPrice_min(), item.getPrice_max()))
                .setText(R.id.attend_good_counts_tv, Global.subZeroAndDot(item.getNumber()));
    }
}
