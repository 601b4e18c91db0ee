/*
 * Response envelope for a statistics list: an int status, a message, and a DataBean with the main
 * list (ls) plus lists of orders, shops, periods (mtime) and staff. No accessor maps null, so
 * every list reads back as null until set, and each getter returns the stored list itself.
 */
package com.landanex.aimi.business.bean.response.report;

import java.util.List;

public class ReportStatisticalPreEntity {

    /**
     * A primitive int, so a status that was never set reads as 0.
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

    /**
     * Shares its ls, order_ls, shop_ls, mtime and staff_ls fields with
     * ReportStatisticalPreInnerEntity.DataBean, which adds a customer info object. Staff entries
     * here are ReportStaffInfoEntity.
     */
    public static class DataBean {
        private List<ReportLsEntity> ls;
        private List<ReportOrderLsEntity> order_ls;
        private List<ReportShopLsEntity> shop_ls;
        private List<ReportMTimeEntity> mtime;
        private List<ReportStaffInfoEntity> staff_ls;

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public void setMtime(List<ReportMTimeEntity> mtime) {
            this.mtime = mtime;
        }

        public List<ReportOrderLsEntity> getOrder_ls() {
            return order_ls;
        }

        public void setOrder_ls(List<ReportOrderLsEntity> order_ls) {
            this.order_ls = order_ls;
        }

        public List<ReportShopLsEntity> getShop_ls() {
            return shop_ls;
        }

        public void setShop_ls(List<ReportShopLsEntity> shop_ls) {
            this.shop_ls = shop_ls;
        }

        public void setStaff_ls(List<ReportStaffInfoEntity> staff_ls) {
            this.staff_ls = staff_ls;
        }

        public List<ReportStaffInfoEntity> getStaff_ls() {
            return staff_ls;
        }

        public void setLs(List<ReportLsEntity> ls) {
            this.ls = ls;
        }

        public List<ReportLsEntity> getLs() {
            return ls;
        }
    }
}
