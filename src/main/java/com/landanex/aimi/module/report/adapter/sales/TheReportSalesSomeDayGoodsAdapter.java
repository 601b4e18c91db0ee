/*
 * Binds a sectioned list of one day's sales. Header entries show a title and an amount; child
 * entries show a goods image, name, brand and unit info. The header title and the goods icon are
 * both registered as child-click targets. Taps on them therefore go to the item-child click
 * listener that the hosting screen sets on this adapter, not to the row click.
 */
package com.landanex.aimi.module.report.adapter.sales;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class TheReportSalesSomeDayGoodsAdapter extends BaseSectionQuickAdapter<ReportSalesSomeDayRecordSectionEntity, BaseViewHolder> {
    private int mShowType;

    public TheReportSalesSomeDayGoodsAdapter(List<ReportSalesSomeDayRecordSectionEntity> datas) {
        super(R.layout.item_report_sales_some_day_revenue_good_layout, R.layout.item_report_sales_some_day_revenue_title_info_layout, datas);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ReportSalesSomeDayRecordSectionEntity item) {
        // Registering the header title for child clicks lets the screen tell a tap on the header
        // apart from a tap on a goods row's icon.
        helper.addOnClickListener(R.id.title_info_tv)
                .setText(R.id.title_info_tv, item.header)
                .setText(R.id.title_money_tv, item.getAmount());
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportSalesSomeDayRecordSectionEntity item, int position) {
        // Child entries carry their goods record in item.t, while headers use item.header.
        ReportRevenueGoodLsEntity data = item.t;

        // The image address is wrapped in CommonUtils.setEmptyStr before it is handed to
        // GlideUtil.loadImage.
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(data.getGdimg()), (ImageView) helper.getView(R.id.item_revenue_icon));
        helper.addOnClickListener(R.id.item_revenue_icon)
                .setText(R.id.item_revenue_name_tv, CommonUtils.setEmptyStr(data.getGdname()))
                .setText(R.id.item_revenue_des_tv, CommonUtils.setEmptyStr(data.getBrand()))
                .setText(R.id.item_revenue_counts_and_price_tv, CommonUtils.setEmptyStr(data.getUnit_info()));
    }

    /**
     * Stores the type and rebinds all rows through notifyDataSetChanged.
     */
    public void setShowType(int type) {
        mShowType = type;
        notifyDataSetChanged();
    }
}
