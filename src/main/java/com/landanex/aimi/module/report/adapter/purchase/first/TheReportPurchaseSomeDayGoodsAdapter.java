/*
 * Binds a sectioned list of purchased goods for a day or period: header rows show a title and
 * total amount, and item rows show a product image, name, brand and unit information. A show-type
 * setter stores a flag and refreshes the list.
 */
package com.landanex.aimi.module.report.adapter.purchase.first;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseSomeDayRecordSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class TheReportPurchaseSomeDayGoodsAdapter extends BaseSectionQuickAdapter<ReportPurchaseSomeDayRecordSectionEntity, BaseViewHolder> {
    /**
     * Set through setShowType; neither bind method here reads it.
     */
    private int mShowType;

    public TheReportPurchaseSomeDayGoodsAdapter(@Nullable List<ReportPurchaseSomeDayRecordSectionEntity> data) {
        // The first layout is for item rows and the second, shared with the service records
        // adapter, for section headers.
        super(R.layout.item_report_sales_some_day_revenue_good_layout, R.layout.item_report_sales_some_day_revenue_title_info_layout, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ReportPurchaseSomeDayRecordSectionEntity item) {
        // Unlike the service records adapter, no click listener is registered on the header title.
        helper.setText(R.id.title_info_tv, item.header)
                .setText(R.id.title_money_tv, item.getAmount());
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseSomeDayRecordSectionEntity item, int position) {
        // The goods record for an item row comes from the section wrapper's t field.
        ReportRevenueGoodLsEntity reportRevenueGoodLsEntity = item.t;
        /*
          封面
         */
        ImageView imageView = helper.getView(R.id.item_revenue_icon);
        // The default image resource is passed for both drawable arguments of the loader.
        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(reportRevenueGoodLsEntity.getGdimg()), imageView, R.mipmap.default_image, R.mipmap.default_image);
        // Name, brand and unit information each go through setEmptyStr before being shown.
        helper.setText(R.id.item_revenue_name_tv, CommonUtils.setEmptyStr(reportRevenueGoodLsEntity.getGdname()))
                .setText(R.id.item_revenue_des_tv, CommonUtils.setEmptyStr(reportRevenueGoodLsEntity.getBrand()))
                .setText(R.id.item_revenue_counts_and_price_tv, CommonUtils.setEmptyStr(reportRevenueGoodLsEntity.getUnit_info()));
    }

    /**
     * @param showType 1:时间段；0:按天
     */
    public void setShowType(int showType) {
        this.mShowType = showType;
        // Refreshes every row after storing the new show type.
        notifyDataSetChanged();
    }
}
