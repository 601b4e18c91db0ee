package com.landanex.aimi.module.warehouse.report.adapter.sales;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * Shows a sectioned list of goods sold on a day. Header entries show their header text and amount.
 * Goods entries unwrap a revenue goods entity to show its image, name, brand and unit info.
 * setShowType stores a mode and redraws the list.
 */
public class TheReportSalesSomeDayGoodsAdapter extends BaseSectionQuickAdapter<ReportSalesSomeDayRecordSectionEntity, BaseViewHolder> {

    private int mShowType;

    public TheReportSalesSomeDayGoodsAdapter(List<ReportSalesSomeDayRecordSectionEntity> data) {
        // The first layout is the goods row and the second is the section title row.
        super(R.layout.item_report_sales_some_day_revenue_good_layout, R.layout.item_report_sales_some_day_revenue_title_info_layout, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ReportSalesSomeDayRecordSectionEntity item) {
            helper
                    .setText(R.id.title_info_tv, item.header)
                    .setText(R.id.title_money_tv, item.getAmount());
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportSalesSomeDayRecordSectionEntity item, int position) {

            // For goods entries, t holds the wrapped revenue entity; header entries go to
            // convertHead.
            ReportRevenueGoodLsEntity v = item.t;
            // The image URL goes through setEmptyStr, and the default image is passed for both
            // drawable arguments.
            GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(v.getGdimg()), (ImageView) helper.getView(R.id.item_revenue_icon), R.mipmap.default_image, R.mipmap.default_image);

            // The description cell shows only the brand, and the count and price cell takes the
            // ready-made unit_info text.
            helper
                    .setText(R.id.item_revenue_name_tv, CommonUtils.setEmptyStr(v.getGdname()))
                    .setText(R.id.item_revenue_des_tv, CommonUtils.setEmptyStr(v.getBrand()))
                    .setText(R.id.item_revenue_counts_and_price_tv, CommonUtils.setEmptyStr(v.getUnit_info()));
    }
    /**
     * Stores the mode and rebinds every row, both headers and goods.
     */
    public void setShowType(int mShowType) {
        this.mShowType = mShowType;
        notifyDataSetChanged();
    }


}
