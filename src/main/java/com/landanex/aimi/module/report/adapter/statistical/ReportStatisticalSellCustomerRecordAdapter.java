/*
 * Binds one customer's sales records into the goods statistics layout. Each row shows an image,
 * the name, the brand, an optional date, a total quantity and a total amount. The layout's sale
 * and profit figures are hidden.
 */
package com.landanex.aimi.module.report.adapter.statistical;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportGoodsLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * @描述：报表统计-顾客销售记录
 */
public class ReportStatisticalSellCustomerRecordAdapter extends BaseQuickAdapter<ReportGoodsLsEntity, BaseViewHolder> {
    public ReportStatisticalSellCustomerRecordAdapter(List<ReportGoodsLsEntity> datas) {
        super(R.layout.item_report_statistical_count_goods_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportGoodsLsEntity item, int position) {
        ImageView imageView = helper.getView(R.id.good_iv);
        // Load is skipped when gdimg is empty; this method then clears the reused row's load, so
        // the previous item's picture is not shown.
        if (CommonUtils.isNotEmptyStr(item.getGdimg())) {
            GlideUtil.loadImage(mContext, item.getGdimg(), imageView);
        } else {
            Glide.with(mContext).clear(imageView);
        }

        // The date view is visible only when getTime() is non-empty. getNumber() goes into
        // item_sell_counts_tv under the label total quantity, and getAmount() goes into
        // item_order_num_tv under the label total amount, so here the view ids do not describe
        // their content.
        helper.setText(R.id.good_name_tv, CommonUtils.setEmptyStr(item.getGdname()))
                .setText(R.id.good_des_tv, CommonUtils.setEmptyStr(item.getBrand()))
                .setVisible(R.id.item_sale_tv, false)
                .setVisible(R.id.item_profit_tv, false)
                .setVisible(R.id.good_date_tv, !TextUtils.isEmpty(item.getTime()))
                .setText(R.id.good_date_tv, CommonUtils.setEmptyStr(item.getTime()))
                .setText(R.id.item_sell_counts_tv, "总量 " + CommonUtils.setEmptyStr(item.getNumber()))
                .setText(R.id.item_order_num_tv, "总额 " + CommonUtils.setEmptyStr(item.getAmount()));
    }

}
