/*
 * Carries the filter options for the supplier list: the response wrapper holds a status, a message
 * and one data bean, and that bean holds three flag or sort strings plus five option lists. No
 * accessor in this file substitutes defaults, so nulls pass straight through.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import java.util.List;

/**
 * 供应商列表-筛选-参数
 */

public class ProviderResEntity {

    private int status;
    private String msg;
    /**
     * Stays null until set; getData does not guard it, so check before calling its getters.
     */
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
     * Unlike the list item classes, these accessors do no null-to-empty mapping, so a missing list
     * comes back null rather than empty.
     */
    public static class DataBean {

        private String is_name;
        private String is_cp;
        private String orderby;
        /**
         * Each list holds a different item type, but staff and customer-type items share an id and
         * title shape while order and group items share an id and name shape.
         */
        private List<ProviderStaffLsEntity> staff_ls;
        private List<ProviderCusTypeLsEntity> custype_ls;
        private List<ProviderOrderLsEntity> order_ls;
        private List<ProviderGroupLsEntity> group_ls;
        /**
         * Supplier rows carry the fullest record of the five item types.
         */
        private List<ProviderSuppLsEntity> supp_ls;

        public String getOrderby() {
            return orderby;
        }

        public void setOrderby(String orderby) {
            this.orderby = orderby;
        }

        public String getIs_name() {
            return is_name;
        }

        public void setIs_name(String is_name) {
            this.is_name = is_name;
        }

        public String getIs_cp() {
            return is_cp;
        }

        public void setIs_cp(String is_cp) {
            this.is_cp = is_cp;
        }

        public List<ProviderStaffLsEntity> getStaff_ls() {
            return staff_ls;
        }

        public void setStaff_ls(List<ProviderStaffLsEntity> staff_ls) {
            this.staff_ls = staff_ls;
        }

        public List<ProviderCusTypeLsEntity> getCustype_ls() {
            return custype_ls;
        }

        public void setCustype_ls(List<ProviderCusTypeLsEntity> custype_ls) {
            this.custype_ls = custype_ls;
        }

        public List<ProviderOrderLsEntity> getOrder_ls() {
            return order_ls;
        }

        public void setOrder_ls(List<ProviderOrderLsEntity> order_ls) {
            this.order_ls = order_ls;
        }

        public List<ProviderGroupLsEntity> getGroup_ls() {
            return group_ls;
        }

        public void setGroup_ls(List<ProviderGroupLsEntity> group_ls) {
            this.group_ls = group_ls;
        }

        public void setSupp_ls(List<ProviderSuppLsEntity> supp_ls) {
            this.supp_ls = supp_ls;
        }

        public List<ProviderSuppLsEntity> getSupp_ls() {
            return supp_ls;
        }
    }
}
