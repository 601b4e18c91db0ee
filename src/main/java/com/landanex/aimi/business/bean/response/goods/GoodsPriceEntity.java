/*
 * Wraps a response carrying an int status, a message and a list of price rows, each row a nested
 * DataBean. Null handling is mixed: msg and some row strings are turned into "". The data list and
 * the remaining row strings are passed through as given and can be null.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.util.List;

//部分字符串字段为 null 时返回空字符串
public class GoodsPriceEntity {

    /**
     * status is a primitive int, so a response with no status value reads as 0.
     */
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only msg in the outer class gets the empty-string default; getData() can still return null.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The class is static nested, so rows can be created without an outer instance.
     */
    public static class DataBean {

        private String id;
        private String cpid;
        private String title;
        /**
         * money_q, priceid, pricec and priceTxt have no null default, so their getters can return
         * null. This differs from id, cpid, title, isod, status, psort, atime and etime.
         */
        private String money_q;
        private String priceid;
        private String pricec;
        private String priceTxt;

        /**
         * isod is a String here, while GdPriceEntity holds a field of the same name as an int, so
         * the two are not interchangeable without conversion. An unset value reads as "" here and
         * 0 there.
         */
        private String isod;

        private String status;
        private String psort;
        private String atime;
        private String etime;
        /**
         * check is a primitive int with no null case; it starts at 0 and changes only through
         * setCheck.
         */
        private int check;

        public String getPriceid() {
            return priceid;
        }

        public void setPriceid(String priceid) {
            this.priceid = priceid;
        }

        public String getPricec() {
            return pricec;
        }

        public void setPricec(String pricec) {
            this.pricec = pricec;
        }

        public String getMoney_q() {
            return money_q;
        }

        public void setMoney_q(String money_q) {
            this.money_q = money_q;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getCpid() {
            return cpid == null ? "" : cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid == null ? "" : cpid;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getIsod() {
            return isod == null ? "" : isod;
        }

        public void setIsod(String isod) {
            this.isod = isod == null ? "" : isod;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public String getPsort() {
            return psort == null ? "" : psort;
        }

        public void setPsort(String psort) {
            this.psort = psort == null ? "" : psort;
        }

        public String getAtime() {
            return atime == null ? "" : atime;
        }

        public void setAtime(String atime) {
            this.atime = atime == null ? "" : atime;
        }

        public String getEtime() {
            return etime == null ? "" : etime;
        }

        public void setEtime(String etime) {
            this.etime = etime == null ? "" : etime;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getPriceTxt() {
            return priceTxt;
        }

        public void setPriceTxt(String priceTxt) {
            this.priceTxt = priceTxt;
        }
    }
}
