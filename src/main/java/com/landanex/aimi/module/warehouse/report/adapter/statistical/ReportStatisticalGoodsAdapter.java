/*
 * Binds ReportGoodsLsEntity rows of the goods sales statistics into the goods item layout: a
 * product image when one is present, the name and brand, and four labelled figures. Views are
 * reused between rows, so each bind either loads the image or explicitly clears it.
 */
package com.landanex.aimi.module.warehouse.report.adapter.statistical;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportGoodsLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

//统计-商品销售统计
public class ReportStatisticalGoodsAdapter extends BaseQuickAdapter<ReportGoodsLsEntity, BaseViewHolder> {

    public ReportStatisticalGoodsAdapter(@Nullable List<ReportGoodsLsEntity> data) {
        super(R.layout.item_report_statistical_count_goods_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable ReportGoodsLsEntity item, int i) {
        ImageView good_iv = helper.getView(R.id.good_iv);
        // When there is no image, clearing with Glide cancels any load still pending for this
        // ImageView. It also removes the picture left by the row the view was last bound to.
        if (CommonUtils.isNotEmptyStr(item.getImgs())) {
            GlideUtil.loadImage(mContext, item.getImgs(), good_iv);
        } else {
            Glide.with(mContext).clear(good_iv);
        }
        // The brand fills the description line under the name.
        helper.setText(R.id.good_name_tv, CommonUtils.setEmptyStr(item.getName()))
                .setText(R.id.good_des_tv, CommonUtils.setEmptyStr(item.getBrand()))
                .setText(R.id.item_sale_tv, "销售额 " + CommonUtils.setEmptyStr(item.getAmount()))
                .setText(R.id.item_profit_tv, "毛利 " + CommonUtils.setEmptyStr(item.getProfit()))
                .setText(R.id.item_sell_counts_tv, "销量 " + CommonUtils.setEmptyStr(item.getNumber()))
                .setText(R.id.item_order_num_tv, "单数 " + CommonUtils.setEmptyStr(item.getNum_od()));
    }
}
