/*
 * Sectioned list adapter for a day's purchase records. Header entries show a title and an amount,
 * and every other entry shows one goods row with its image, name, brand and unit info.
 * BaseSectionQuickAdapter sends each entry to convertHead or convert, using the first layout for
 * goods rows and the second for headers.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.first;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseSomeDayRecordSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 进货记录Adapter
 */
public class TheReportPurchaseSomeDayGoodsAdapter extends BaseSectionQuickAdapter<ReportPurchaseSomeDayRecordSectionEntity, BaseViewHolder>{

    private int mShowType;

    public TheReportPurchaseSomeDayGoodsAdapter(List<ReportPurchaseSomeDayRecordSectionEntity> data) {
        super(R.layout.item_report_sales_some_day_revenue_good_layout,
                R.layout.item_report_sales_some_day_revenue_title_info_layout,
                data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ReportPurchaseSomeDayRecordSectionEntity item) {
        // The header text comes from the section entity's header field, and the amount comes from
        // the same entity.
        helper.setText(R.id.title_info_tv, item.header)
                .setText(R.id.title_money_tv, item.getAmount())
        ;

    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseSomeDayRecordSectionEntity item, int position) {
        // Goods rows take their data from the wrapped item t, since header entries go to
        // convertHead instead.
        ReportRevenueGoodLsEntity goodLsEntity = item.t;
        // The image path is passed through CommonUtils.setEmptyStr, and the same default_image
        // resource is given for both of GlideUtil.loadImageViewLoding2's resource arguments.
        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(goodLsEntity.getGdimg()), (ImageView) helper.getView(R.id.item_revenue_icon), R.mipmap.default_image, R.mipmap.default_image);
        helper.setText(R.id.item_revenue_name_tv, CommonUtils.setEmptyStr(goodLsEntity.getGdname()))
                .setText(R.id.item_revenue_des_tv, CommonUtils.setEmptyStr(goodLsEntity.getBrand()))
                .setText(R.id.item_revenue_counts_and_price_tv, CommonUtils.setEmptyStr(goodLsEntity.getUnit_info()))
        ;
    }

    /**
     * Stores the value and calls notifyDataSetChanged, so every visible header and goods row is
     * bound again.
     */
    public void setShowType(int showType) {
        mShowType = showType;
        notifyDataSetChanged();
    }
}
