/*
 * Response envelope for the store sales record report: a numeric status, a message and a DataBean
 * payload. DataBean gathers the summary totals, lists of groups, staff, top entries, shops and
 * counts, a group list typed with the seckill package's SecKillGroupLsBean, and payment types held
 * as ReportMTimeEntity. None of its accessors supply defaults, so every list is null until set,
 * and each getter hands back the stored list itself.
 */
package com.landanex.aimi.business.bean.response.report;

import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;

import java.util.List;

public class ReportOfStoreSalesRecordEntity {

    /**
     * status is a primitive int, so a response without it reads as 0.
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
     * Payload reached through getData. Expect any of its fields to be null when nothing was set
     * for it.
     */
    public static class DataBean {

        private ReportCountAllEntity count_all;
        /**
         * Typed as Object, so its structure is not fixed here and callers must inspect or cast
         * whatever was stored.
         */
        private Object shop_info;
        private List<ReportGroupEntity> group;
        private List<ReportOfStaffLsEntity> staff_ls;
        private List<ReportTopEntity> top;
        private List<ReportShopLsEntity> shop_ls;

        private List<ReportCountLsEntity> count_ls;
        private List<SecKillGroupLsBean> group_ls;
        /**
         * Payment types reuse the id, name, type and title shape of ReportMTimeEntity rather than
         * having a class of their own.
         */
        private List<ReportMTimeEntity> paytype_ls;

        public Object getShop_info() {
            return shop_info;
        }

        public void setShop_info(Object shop_info) {
            this.shop_info = shop_info;
        }

        public ReportCountAllEntity getCount_all() {
            return count_all;
        }

        public void setCount_all(ReportCountAllEntity count_all) {
            this.count_all = count_all;
        }

        public List<ReportGroupEntity> getGroup() {
            return group;
        }

        public void setGroup(List<ReportGroupEntity> group) {
            this.group = group;
        }

        public void setStaff_ls(List<ReportOfStaffLsEntity> staff_ls) {
            this.staff_ls = staff_ls;
        }

        public List<ReportOfStaffLsEntity> getStaff_ls() {
            return staff_ls;
        }

        public List<ReportTopEntity> getTop() {
            return top;
        }

        public void setTop(List<ReportTopEntity> top) {
            this.top = top;
        }

        public List<ReportShopLsEntity> getShop_ls() {
            return shop_ls;
        }

        public void setShop_ls(List<ReportShopLsEntity> shop_ls) {
            this.shop_ls = shop_ls;
        }

        public List<ReportCountLsEntity> getCount_ls() {
            return count_ls;
        }

        public void setCount_ls(List<ReportCountLsEntity> count_ls) {
            this.count_ls = count_ls;
        }

        public void setGroup_ls(List<SecKillGroupLsBean> group_ls) {
            this.group_ls = group_ls;
        }

        public List<SecKillGroupLsBean> getGroup_ls() {
            return group_ls;
        }

        public List<ReportMTimeEntity> getPaytype_ls() {
            return paytype_ls;
        }

        public void setPaytype_ls(List<ReportMTimeEntity> paytype_ls) {
            this.paytype_ls = paytype_ls;
        }
    }
}
