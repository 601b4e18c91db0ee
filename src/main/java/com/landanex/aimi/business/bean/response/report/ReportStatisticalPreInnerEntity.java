/*
 * Response envelope with an int status, a message and a DataBean. The DataBean holds one customer
 * info object (info) plus the same ls, mtime, order_ls, shop_ls and staff_ls lists as
 * ReportStatisticalPreEntity. Accessors store and return references unchanged, so every field is
 * null until set, and a change made to a returned list shows through the getter.
 */
package com.landanex.aimi.business.bean.response.report;

import java.util.List;

public class ReportStatisticalPreInnerEntity {

    /**
     * A primitive int, so a status that was never set reads as 0 instead of null.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * info is a single object, not a list. With no default, getInfo returns null until setInfo
         * is given a value, so callers must check it before reading customer details.
         */
        private ReportCustomerInfoEntity info;
        private List<ReportMTimeEntity> mtime;
        private List<ReportOrderLsEntity> order_ls;
        private List<ReportShopLsEntity> shop_ls;
        private List<ReportStaffInfoEntity> staff_ls;
        private List<ReportLsEntity> ls;

        public void setMtime(List<ReportMTimeEntity> mtime) {
            this.mtime = mtime;
        }

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public void setOrder_ls(List<ReportOrderLsEntity> order_ls) {
            this.order_ls = order_ls;
        }

        public List<ReportOrderLsEntity> getOrder_ls() {
            return order_ls;
        }

        public void setShop_ls(List<ReportShopLsEntity> shop_ls) {
            this.shop_ls = shop_ls;
        }

        public List<ReportShopLsEntity> getShop_ls() {
            return shop_ls;
        }

        public void setStaff_ls(List<ReportStaffInfoEntity> staff_ls) {
            this.staff_ls = staff_ls;
        }

        public List<ReportStaffInfoEntity> getStaff_ls() {
            return staff_ls;
        }

        public void setInfo(ReportCustomerInfoEntity info) {
            this.info = info;
        }

        public ReportCustomerInfoEntity getInfo() {
            return info;
        }

        public void setLs(List<ReportLsEntity> ls) {
            this.ls = ls;
        }

        public List<ReportLsEntity> getLs() {
            return ls;
        }
    }
}
