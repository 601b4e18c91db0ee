/*
 * A section row for a multi-spec goods list. The header form carries a title and an amount, and
 * the item form wraps one ReportPurchaseMoreSpecListEntity.
 */
package com.landanex.aimi.business.bean.response.report.purchase.third;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ReportPurchaseGoodMoreSpecSectionEntity extends SectionEntity<ReportPurchaseMoreSpecListEntity> {
    private String amount;

    public ReportPurchaseGoodMoreSpecSectionEntity(boolean isHeader, String header, String amount) {
        super(isHeader, header);
        // Stored as given, possibly null. getAmount turns null into "", just as it does for item
        // rows that never set amount.
        this.amount = amount;
    }

    public ReportPurchaseGoodMoreSpecSectionEntity(ReportPurchaseMoreSpecListEntity reportRevenueGoodLsEntity) {
        super(reportRevenueGoodLsEntity);
    }


    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

}
