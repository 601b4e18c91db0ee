/*
 * Binds ReportCountLsEntity rows of the merchant sales statistics into the same shop item layout
 * as the customer statistics adapter, but without the position badge. Each row shows a logo when a
 * URL is present and a text avatar otherwise, followed by the name and four labelled figures.
 */
package com.landanex.aimi.module.warehouse.report.adapter.statistical;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

//统计-商户销售统计
public class ReportStatisticalShopAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {

    public ReportStatisticalShopAdapter(@Nullable List<ReportCountLsEntity> data) {
        super(R.layout.item_report_statistical_count_shop_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable ReportCountLsEntity item, int i) {
        ImageView shop_logo_iv = helper.getView(R.id.shop_logo_iv);
        CharAvatarRectView circle_name_iv = helper.getView(R.id.circle_name_iv);
        // Both visibility states are set on each path because rows are recycled and may still show
        // the other view.
        if (CommonUtils.isNotEmptyStr(item.getRel_img())) {
            circle_name_iv.setVisibility(View.GONE);
            shop_logo_iv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getRel_img(), shop_logo_iv);
        } else {
            // The avatar gets the raw name when TextUtils.isEmpty reports it non-empty, and null
            // otherwise, so a recycled avatar does not keep the previous row's text. Both inner
            // branches show the avatar and hide the logo.
            if (!TextUtils.isEmpty(item.getRel_name())) {
                circle_name_iv.setVisibility(View.VISIBLE);
                shop_logo_iv.setVisibility(View.GONE);
                circle_name_iv.setText(item.getRel_name());
            } else {
                circle_name_iv.setVisibility(View.VISIBLE);
                shop_logo_iv.setVisibility(View.GONE);
                circle_name_iv.setText(null);
            }
        }
        // Unlike the avatar, the name line goes through setEmptyStr.
        helper.setText(R.id.shop_name_tv, CommonUtils.setEmptyStr(item.getRel_name()))
                .setText(R.id.item_shop_sale_tv, "销售额 " + CommonUtils.setEmptyStr(item.getAmount()))
                .setText(R.id.item_shop_profit_tv, "毛利 " + CommonUtils.setEmptyStr(item.getProfit()))
                .setText(R.id.item_shop_sell_counts_tv, "销量 " + CommonUtils.setEmptyStr(item.getNumber()))
                .setText(R.id.item_shop_order_num_tv, "单数 " + CommonUtils.setEmptyStr(item.getNum_od()));
    }
}
