/*
 * Binds each product statistics entry to one list row, showing either the product image or a
 * character avatar made from the product name, then the name with labelled sales amount, gross
 * profit, sales volume and order count. Every branch sets the visibility of both the image and the
 * avatar, so only one of them is visible per row. Rows are recycled, so a row that skipped this
 * would keep the previous item's view state.
 */
package com.landanex.aimi.module.report.adapter.statistical;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * 销售报表 - 统计 - 商品
 */
public class ReportStatisticalShopAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    public ReportStatisticalShopAdapter(List<ReportCountLsEntity> data) {
        super(R.layout.item_report_statistical_count_shop_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        ImageView mProductIv = helper.getView(R.id.shop_logo_iv);
        CharAvatarRectView mProductView = helper.getView(R.id.circle_name_iv);
        // A non-empty image address wins; the name feeds the avatar only when there is no image.
        if (CommonUtils.isNotEmptyStr(item.getRel_img())) {
            mProductView.setVisibility(View.GONE);
            mProductIv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getRel_img(), mProductIv);
        } else {
            if (!TextUtils.isEmpty(item.getRel_name())) {
                mProductView.setVisibility(View.VISIBLE);
                mProductIv.setVisibility(View.GONE);
                mProductView.setText(item.getRel_name());
            } else {
                mProductView.setVisibility(View.VISIBLE);
                mProductIv.setVisibility(View.GONE);
                // With no name either, the avatar text is cleared so a recycled row does not keep
                // the previous product's letters.
                mProductView.setText(null);
            }
        }

        helper.setText(R.id.shop_name_tv, CommonUtils.setEmptyStr(item.getRel_name()))
                .setText(R.id.item_shop_sale_tv, "销售额 " + CommonUtils.setEmptyStr(item.getAmount()))
                .setText(R.id.item_shop_profit_tv, "毛利 " + CommonUtils.setEmptyStr(item.getProfit()))
                .setText(R.id.item_shop_sell_counts_tv, "销量 " + CommonUtils.setEmptyStr(item.getNumber()))
                .setText(R.id.item_shop_order_num_tv, "单数 " + CommonUtils.setEmptyStr(item.getNum_od()));
    }
}
