/*
 * Pairs a dayinfo summary with an order list whose entries each carry their own goods list.
 * Neither accessor replaces null, so both return null until set.
 */
package com.landanex.aimi.business.bean.response.report;

import java.util.List;

public class ReportRevenueDataEntity {

    private ReportRevenueDayInfoEntity dayinfo;
    private List<ReportRevenueOrderLsEntity> order_ls;

    public ReportRevenueDayInfoEntity getDayinfo() {
        return dayinfo;
    }

    public void setDayinfo(ReportRevenueDayInfoEntity dayinfo) {
        this.dayinfo = dayinfo;
    }

    public List<ReportRevenueOrderLsEntity> getOrder_ls() {
        return order_ls;
    }

    public void setOrder_ls(List<ReportRevenueOrderLsEntity> order_ls) {
        this.order_ls = order_ls;
    }
}
