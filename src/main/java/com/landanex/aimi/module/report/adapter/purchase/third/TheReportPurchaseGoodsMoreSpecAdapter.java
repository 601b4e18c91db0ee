/*
 * Binds a sectioned list of purchased goods that have several specifications. Header entries show
 * a title and an amount; child entries show one specification's title and its qty_min value. The
 * base section adapter sends header entries to convertHead, which uses the second layout, and all
 * other entries to convert, which uses the first layout.
 */
package com.landanex.aimi.module.report.adapter.purchase.third;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseGoodMoreSpecSectionEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseMoreSpecListEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 描述：报表-商品明细 - 多规格
 */

public class TheReportPurchaseGoodsMoreSpecAdapter extends BaseSectionQuickAdapter<ReportPurchaseGoodMoreSpecSectionEntity, BaseViewHolder> {

    private int mShowType;

    public TheReportPurchaseGoodsMoreSpecAdapter(List<ReportPurchaseGoodMoreSpecSectionEntity> datas) {
        super(R.layout.item_report_purchase_detail_more_spec_layout, R.layout.item_report_sales_some_day_revenue_title_info_layout2, datas);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ReportPurchaseGoodMoreSpecSectionEntity item) {
        helper.setText(R.id.title_info_tv, item.header)
                .setText(R.id.title_money_tv, item.getAmount());
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseGoodMoreSpecSectionEntity item, int position) {
        // Only non-header entries reach this method, and each one carries its specification
        // payload in item.t.
        ReportPurchaseMoreSpecListEntity data = item.t;
        helper.setText(R.id.item_specification, CommonUtils.setEmptyStr(data.getSpec_title()))
                .setText(R.id.item_counts, CommonUtils.setEmptyStr(data.getQty_min()));
    }

    /**
     * Stores the type, then calls notifyDataSetChanged so that every bound row, header and child
     * alike, is rebound.
     */
    public void setShowType(int type) {
        mShowType = type;
        notifyDataSetChanged();
    }
}
