/*
 * Models a response envelope: an integer status, a msg text and one nested DataBean holding a
 * single item's detail figures. DataBean carries five int totals, several text fields, a list of
 * image strings and three lists of smaller title-and-total entities. Text accessors at both levels
 * replace null with "" on write and read. data, imgs and the three lists are stored and returned
 * as given, so any of them can be null and must be checked before a caller dereferences or
 * iterates. Each field is set on its own; nothing here keeps the totals and the list contents
 * consistent.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.util.List;

public class GoodsInsightDetailRes {


    /**
     * status : 0
     * msg :
     * data : {"rate_xy":"","ctype_ls":[{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""}],"total_2":0,"total_3":0,"total_1":0,"total_5":0,"total_4":0,"gdid":"","rate_hy":"","rate_rq":"","quy_ls":[{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""}],"title":"","more_str":"","rate_gd":"","gender_ls":[{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""}],"rate_zl":"","imgs":[]}
     */

    private int status;
    private String msg;
    /**
     * Unlike msg, data has no null guard, so getData returns null until setData is called with a
     * value. A caller reading the detail should check it before use.
     */
    private DataBean data;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = null == msg ? "" : msg;
    }

    public String getMsg() {
        // The msg field starts null, so this guard is what makes a fresh response report ""
        // instead of null.
        return null == this.msg ? "" : msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Being a static nested class, DataBean can be created without an enclosing
     * GoodsInsightDetailRes instance. Its field order differs from the sample's key order, which
     * has no effect on the accessors.
     */
    public static class DataBean {
        /**
         * rate_xy :
         * ctype_ls : [{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""}]
         * total_2 : 0
         * total_3 : 0
         * total_1 : 0
         * total_5 : 0
         * total_4 : 0
         * gdid :
         * rate_hy :
         * rate_rq :
         * quy_ls : [{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""}]
         * title :
         * more_str :
         * rate_gd :
         * gender_ls : [{"total":0,"title":""},{"total":0,"title":""},{"total":0,"title":""}]
         * rate_zl :
         * imgs : []
         */

        private String rate_xy;
        /**
         * The five totals are plain ints with no bounds. An unset one reads 0, which matches the
         * sample's zeros, so 0 does not show whether the value was ever supplied.
         */
        private int total_2;
        private int total_3;
        private int total_1;
        private int total_5;
        private int total_4;
        private String gdid;
        /**
         * The rate_* values are held as text, as the sample's "" values show. Arithmetic on them
         * needs parsing first, and an unset or null one reads as "".
         */
        private String rate_hy;
        private String rate_rq;
        private String title;
        private String more_str;
        private String rate_gd;
        private String rate_zl;
        /**
         * The sample shows four ctype_ls entries, six quy_ls entries and three gender_ls entries,
         * each with a total and a title. These setters accept lists of any size, including empty
         * or null.
         */
        private List<CTypeLsEntity> ctype_ls;
        private List<String> imgs;
        private List<CustomerQuyLsEntity> quy_ls;
        private List<GenderLsEntity> gender_ls;

        public void setRate_xy(String rate_xy) {
            // The null-to-"" mapping here and in the other rate, gdid, title and more_str setters
            // means stored text is never null once a setter has run.
            this.rate_xy = null == rate_xy ? "" : rate_xy;
        }

        public String getRate_xy() {
            return null == this.rate_xy ? "" : rate_xy;
        }

        public void setTotal_1(int total_1) {
            this.total_1 = total_1;
        }

        public int getTotal_1() {
            return total_1;
        }

        public void setTotal_2(int total_2) {
            this.total_2 = total_2;
        }

        public int getTotal_2() {
            return total_2;
        }

        public void setTotal_3(int total_3) {
            this.total_3 = total_3;
        }

        public int getTotal_3() {
            return total_3;
        }

        public void setTotal_4(int total_4) {
            this.total_4 = total_4;
        }

        public int getTotal_4() {
            return total_4;
        }

        public void setTotal_5(int total_5) {
            this.total_5 = total_5;
        }

        public int getTotal_5() {
            return total_5;
        }

        public void setGdid(String gdid) {
            this.gdid = null == gdid ? "" : gdid;
        }

        public String getGdid() {
            return null == this.gdid ? "" : gdid;
        }

        public void setRate_rq(String rate_rq) {
            this.rate_rq = null == rate_rq ? "" : rate_rq;
        }

        public String getRate_rq() {
            return null == this.rate_rq ? "" : rate_rq;
        }

        public void setRate_hy(String rate_hy) {
            this.rate_hy = null == rate_hy ? "" : rate_hy;
        }

        public String getRate_hy() {
            return null == this.rate_hy ? "" : rate_hy;
        }

        public void setRate_gd(String rate_gd) {
            this.rate_gd = null == rate_gd ? "" : rate_gd;
        }

        public String getRate_gd() {
            return null == this.rate_gd ? "" : rate_gd;
        }

        public void setRate_zl(String rate_zl) {
            this.rate_zl = null == rate_zl ? "" : rate_zl;
        }

        public String getRate_zl() {
            return null == this.rate_zl ? "" : rate_zl;
        }

        public void setCtype_ls(List<CTypeLsEntity> ctype_ls) {
            // The list reference is stored as given, with no copy or null check. getCtype_ls
            // therefore hands back the caller's own list, or null.
            this.ctype_ls = ctype_ls;
        }

        public List<CTypeLsEntity> getCtype_ls() {
            return ctype_ls;
        }

        public void setTitle(String title) {
            this.title = null == title ? "" : title;
        }

        public String getTitle() {
            return null == this.title ? "" : title;
        }

        public void setMore_str(String more_str) {
            this.more_str = null == more_str ? "" : more_str;
        }

        public String getMore_str() {
            return null == this.more_str ? "" : more_str;
        }

        public void setImgs(List<String> imgs) {
            // imgs follows the same rule as the entity lists: it is stored and returned unchanged,
            // so null is possible.
            this.imgs = imgs;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setQuy_ls(List<CustomerQuyLsEntity> quy_ls) {
            this.quy_ls = quy_ls;
        }

        public List<CustomerQuyLsEntity> getQuy_ls() {
            return quy_ls;
        }

        public void setGender_ls(List<GenderLsEntity> gender_ls) {
            // With no guard, getGender_ls returns null when gender_ls was never set. The quy_ls
            // accessors above behave the same way.
            this.gender_ls = gender_ls;
        }

        public List<GenderLsEntity> getGender_ls() {
            return gender_ls;
        }

    }
}
