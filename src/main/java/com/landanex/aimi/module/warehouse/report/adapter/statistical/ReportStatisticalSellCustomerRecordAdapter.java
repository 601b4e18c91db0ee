/*
 * Shows one customer's purchase records. It reuses the goods statistics layout and entity but
 * reads the gd-prefixed image and name fields and the record time. The sales and profit lines are
 * hidden, and the two remaining figure slots are relabelled to total quantity and total amount.
 */
package com.landanex.aimi.module.warehouse.report.adapter.statistical;

import android.text.TextUtils;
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

//统计 -客户购买记录
public class ReportStatisticalSellCustomerRecordAdapter extends BaseQuickAdapter<ReportGoodsLsEntity, BaseViewHolder> {

    public ReportStatisticalSellCustomerRecordAdapter(@Nullable List<ReportGoodsLsEntity> data) {
        super(R.layout.item_report_statistical_count_goods_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable ReportGoodsLsEntity item, int i) {
        ImageView good_iv = helper.getView(R.id.good_iv);
        // Follows the same load-or-clear pattern as the goods list, so a recycled row does not
        // keep an earlier item's image.
        if (CommonUtils.isNotEmptyStr(item.getGdimg())) {
            GlideUtil.loadImage(mContext, item.getGdimg(), good_iv);
        } else {
            Glide.with(mContext).clear(good_iv);
        }
        // The date line appears only when getTime is non-empty by TextUtils.isEmpty, which treats
        // null as empty. item_sale_tv and item_profit_tv are hidden on each bind because this list
        // shows no sales or profit figures.
        helper.setText(R.id.good_name_tv, CommonUtils.setEmptyStr(item.getGdname()))
                .setText(R.id.good_des_tv, CommonUtils.setEmptyStr(item.getBrand()))
                .setVisible(R.id.item_sale_tv,false)
                .setVisible(R.id.item_profit_tv,false)
                .setVisible(R.id.good_date_tv,!TextUtils.isEmpty(item.getTime()))
                .setText(R.id.good_date_tv, CommonUtils.setEmptyStr(item.getTime()))
                .setText(R.id.item_sell_counts_tv, "总量 " + CommonUtils.setEmptyStr(item.getNumber()))
                .setText(R.id.item_order_num_tv, "总额 " + CommonUtils.setEmptyStr(item.getAmount()));
    }
}
