/*
 * Row model for a sectioned list built on SectionEntity from BaseRecyclerViewAdapterHelper. A
 * header row carries a title, an amount and optionally a customer id, while a content row wraps
 * one ReportRevenueGoodLsEntity.
 */
package com.landanex.aimi.business.bean.response.report;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ReportSalesSomeDayRecordSectionEntity extends SectionEntity<ReportRevenueGoodLsEntity> {

    private String amount;
    private String cusId;

    /**
     * Header constructors store amount and cusId raw, so the fields may hold null, but the getters
     * still return "" for null.
     */
    public ReportSalesSomeDayRecordSectionEntity(boolean isHeader, String header, String amount) {
        super(isHeader, header);
        this.amount = amount;
    }

    public ReportSalesSomeDayRecordSectionEntity(boolean isHeader, String header, String amount, String cusId) {
        super(isHeader, header);
        this.amount = amount;
        this.cusId = cusId;
    }

    /**
     * Content-row constructor. amount and cusId stay null here, so their getters return an empty
     * string for every goods row.
     */
    public ReportSalesSomeDayRecordSectionEntity(ReportRevenueGoodLsEntity ReportRevenueGoodLsEntity) {
        super(ReportRevenueGoodLsEntity);
    }

    public void setAmount(String value) {
        this.amount = value == null ? "" : value;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getCusId() {
        return cusId == null ? "" : cusId;
    }

    public void setCusId(String value) {
        this.cusId = value == null ? "" : value;
    }
}
