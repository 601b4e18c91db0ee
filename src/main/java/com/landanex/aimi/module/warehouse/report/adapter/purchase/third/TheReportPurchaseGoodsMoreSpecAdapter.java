/*
 * Shows a sectioned multi-spec purchase detail list. Header entries fill the title layout with
 * their header text and amount. Other entries unwrap their spec entity into the item layout to
 * show the spec title and outbound quantity. setShowType stores a mode and redraws the whole list.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.third;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseGoodMoreSpecSectionEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseMoreSpecListEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Desc :进销存详情（多规格商品）
 */

public class TheReportPurchaseGoodsMoreSpecAdapter extends BaseSectionQuickAdapter<ReportPurchaseGoodMoreSpecSectionEntity, BaseViewHolder> {

    private int mShowType;

    public TheReportPurchaseGoodsMoreSpecAdapter(List<ReportPurchaseGoodMoreSpecSectionEntity> data) {
        // The first layout id is the normal row and the second is the section header; the base
        // class picks one per entry.
        super(R.layout.item_report_purchase_detail_more_spec_layout, R.layout.item_report_sales_some_day_revenue_title_info_layout2, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ReportPurchaseGoodMoreSpecSectionEntity item) {
        helper
                .setText(R.id.title_info_tv, item.header)
                .setText(R.id.title_money_tv, item.getAmount());
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseGoodMoreSpecSectionEntity item, int position) {
        // For non-header entries, t holds the wrapped spec entity, and header entries are routed
        // to convertHead instead.
        ReportPurchaseMoreSpecListEntity v = item.t;
        helper
                .setText(R.id.item_specification, CommonUtils.setEmptyStr(v.getSpec_title())) //多规格
                .setText(R.id.item_counts, CommonUtils.setEmptyStr(v.getQty_min()));//出库数量

    }

    public void setShowType(int mShowType) {
        this.mShowType = mShowType;
        // Rebinds every row, not a range, so all visible rows are drawn again after the mode
        // changes.
        notifyDataSetChanged();
    }
}
