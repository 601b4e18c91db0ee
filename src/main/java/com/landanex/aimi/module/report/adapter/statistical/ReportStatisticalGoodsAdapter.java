/*
 * Binds goods statistics rows. Each row shows a goods image, the name and brand, and four labelled
 * figures: sales amount, gross profit, sales volume and order count.
 */
package com.landanex.aimi.module.report.adapter.statistical;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportGoodsLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * @描述：报表统计-商品统计
 */
public class ReportStatisticalGoodsAdapter extends BaseQuickAdapter<ReportGoodsLsEntity, BaseViewHolder> {
    public ReportStatisticalGoodsAdapter(List<ReportGoodsLsEntity> datas) {
        super(R.layout.item_report_statistical_count_goods_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportGoodsLsEntity item, int position) {
        ImageView imageView = helper.getView(R.id.good_iv);
        // getImgs() goes to GlideUtil.loadImage exactly as returned, with no empty check and no
        // CommonUtils wrapping.
        GlideUtil.loadImage(mContext, item.getImgs(), imageView);


        // The four labels are sales amount, gross profit, sales volume and order count. Each value
        // is wrapped with CommonUtils.setEmptyStr.
        helper.setText(R.id.good_name_tv, CommonUtils.setEmptyStr(item.getName()))
                .setText(R.id.good_des_tv, CommonUtils.setEmptyStr(item.getBrand()))
                .setText(R.id.item_sale_tv, "销售额 " + CommonUtils.setEmptyStr(item.getAmount()))
                .setText(R.id.item_profit_tv, "毛利 " + CommonUtils.setEmptyStr(item.getProfit()))
                .setText(R.id.item_sell_counts_tv, "销量 " + CommonUtils.setEmptyStr(item.getNumber()))
                .setText(R.id.item_order_num_tv, "单数 " + CommonUtils.setEmptyStr(item.getNum_od()));
    }

}
