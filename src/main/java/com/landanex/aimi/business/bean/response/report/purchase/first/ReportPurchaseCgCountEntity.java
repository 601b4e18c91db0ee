/*
 * Holds a purchase report response: an int status, a message and a nested DataBean with a total
 * summary, a per-time series, a grouped series, a per-store list and a staff list. The field names
 * copy the snake_case keys of the sample payload in the doc comment, so a name-based mapper can
 * only fill them while the names and keys match. Only msg is null-guarded. data and every list
 * inside it stay null until they are set.
 */
package com.landanex.aimi.business.bean.response.report.purchase.first;

import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportGroupEntity;
import com.landanex.aimi.business.bean.response.report.ReportStaffInfoEntity;

import java.util.List;

public class ReportPurchaseCgCountEntity {
    /**
     * status : 0
     * data : {"count_ls":[{"time":"09-05","amount":"50000"},{"time":"09-06","amount":"10000","revenue_money":"10000"},{"time":"09-03","amount":"50000"},{"time":"09-04","amount":"80000"}],"count_all":{"order_num":"2","qty":"51","amount":"40000","refund_amount":"20000","sale_order_amount":"37000"},"group":[{"time":"09-05","amount":"50000"},{"time":"09-06","amount":"10000"},{"time":"09-03","amount":"50000"},{"time":"09-04","amount":"80000"}],"store_ls":[{"name":"测试店铺名称2","order_num":"1","qty":"48","amount":"50000"},{"name":"测试店铺名称1","order_num":"1","qty":"3","amount":"10000"}]}
     * msg : success.
     */

    private int status;
    /**
     * Stays null until setData is called, so callers must check it before reading the nested
     * lists.
     */
    private DataBean data;
    private String msg;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns 0 when status was never set, which is the same value the sample shows next to msg
     * "success.".
     */
    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        // Stores "" instead of null, so after this setter runs the field never holds null.
        this.msg = msg == null ? "" : msg;
    }

    public String getMsg() {
        // Guards again because the field starts as null when setMsg is never called, so callers
        // always get a non-null string.
        return msg == null ? "" : msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count_ls : [{"time":"09-05","amount":"50000"},{"time":"09-06","amount":"10000","revenue_money":"10000"},{"time":"09-03","amount":"50000"},{"time":"09-04","amount":"80000"}]
         * count_all : {"order_num":"2","qty":"51","amount":"40000","refund_amount":"20000","sale_order_amount":"37000"}
         * group : [{"time":"09-05","amount":"50000"},{"time":"09-06","amount":"10000"},{"time":"09-03","amount":"50000"},{"time":"09-04","amount":"80000"}]
         * store_ls : [{"name":"测试店铺名称2","order_num":"1","qty":"48","amount":"50000"},{"name":"测试店铺名称1","order_num":"1","qty":"3","amount":"10000"}]
         */

        private ReportCountAllEntity count_all;
        /**
         * Sample entries carry time and amount, and one also carries revenue_money. The values are
         * numeric strings, not numbers.
         */
        private List<ReportCountLsEntity> count_ls;
        private List<ReportGroupEntity> group;
        /**
         * Each sample entry gives a store name with order_num, qty and amount, all as strings.
         */
        private List<ReportStoreLsEntity> store_ls;
        /**
         * The sample payload has no staff_ls key, so for that payload nothing fills this list and
         * the getter returns null.
         */
        private List<ReportStaffInfoEntity> staff_ls;

        public void setGroup(List<ReportGroupEntity> group) {
            this.group = group;
        }

        public List<ReportGroupEntity> getGroup() {
            return group;
        }

        public void setStore_ls(List<ReportStoreLsEntity> store_ls) {
            this.store_ls = store_ls;
        }

        public List<ReportStoreLsEntity> getStore_ls() {
            return store_ls;
        }

        public void setStaff_ls(List<ReportStaffInfoEntity> staff_ls) {
            this.staff_ls = staff_ls;
        }

        public List<ReportStaffInfoEntity> getStaff_ls() {
            return staff_ls;
        }


        public void setCount_all(ReportCountAllEntity count_all) {
            this.count_all = count_all;
        }

        public ReportCountAllEntity getCount_all() {
            return count_all;
        }

        public void setCount_ls(List<ReportCountLsEntity> count_ls) {
            this.count_ls = count_ls;
        }

        public List<ReportCountLsEntity> getCount_ls() {
            return count_ls;
        }


    }
}
