/*
 * A section row for a one-day record list, built on the adapter library's SectionEntity. A header
 * row carries a title and an amount, and an item row wraps one ReportRevenueGoodLsEntity.
 */
package com.landanex.aimi.business.bean.response.report.purchase.first;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;

public class ReportPurchaseSomeDayRecordSectionEntity extends SectionEntity<ReportRevenueGoodLsEntity> {
    private String amount;

    public ReportPurchaseSomeDayRecordSectionEntity(boolean isHeader, String header, String amount) {
        super(isHeader, header);
        this.amount = amount;
    }

    public ReportPurchaseSomeDayRecordSectionEntity(ReportRevenueGoodLsEntity reportRevenueGoodLsEntity) {
        // Item rows leave amount null, so getAmount returns "" for them.
        super(reportRevenueGoodLsEntity);
    }


    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

}
