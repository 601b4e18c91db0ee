/*
 * Holds a fee list response in which FeeInfoEntity wraps a list of FeeLsBean rows, each a set of
 * string fields that a data-binding layer fills and callers read back through getters. Only payid
 * and paytitle are null-normalized, on both write and read. The other four row fields pass null
 * through.
 */
package com.landanex.aimi.business.bean.response.fee;

import java.util.List;

public class FeeInfoEntity {


    /**
     * payid : 5
     * paytitle : 固定
     * id : 1
     * title : 原产地
     * fee :
     * cdo :
     */

    private List<FeeLsBean> fee_ls;

    /**
     * No null guard here, so when the response carries no list this returns null and callers must
     * check before iterating.
     */
    public List<FeeLsBean> getFee_ls() {
        return fee_ls;
    }

    public void setFee_ls(List<FeeLsBean> fee_ls) {
        this.fee_ls = fee_ls;
    }

    public static class FeeLsBean {
        private String id;
        private String title;
        private String fee;
        private String cdo;
        private String payid;
        private String paytitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getCdo() {
            return cdo;
        }

        public void setCdo(String cdo) {
            this.cdo = cdo;
        }

        /**
         * The getter repeats this null check, so payid still reads as "" even if the field was
         * written without this setter, for example by reflection; paytitle follows the same
         * pattern.
         */
        public void setPayid(String payid) {
            this.payid = payid == null ? "" : payid;
        }

        public String getPayid() {
            return payid == null ? "" : payid;
        }

        public void setPaytitle(String paytitle) {
            this.paytitle = paytitle == null ? "" : paytitle;
        }

        public String getPaytitle() {
            return paytitle == null ? "" : paytitle;
        }
    }
}
