/*
 * Models a response envelope of an int status, a msg text and a nested DataBean with one text
 * value, time_avg, and eleven int counters. msg and time_avg map null to "" on write and read. The
 * counters default to 0 and store any int given. data has no guard, so getData returns null until
 * setData supplies an object.
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class InsightOfIndexInfoEntity {

    /**
     * status : 0
     * msg :
     * data : {"total_xcs":"","total_yxdc":"","total_gdqy":"","total_share":"","time_avg":"","total_start":"","total_csdc":"","total_cs":"","total_gdhx":"","total_cqy":"","total_gddc":"","total_cshx":""}
     */

    private int status;
    private String msg;
    /**
     * With no null guard, data is null on a fresh object. Reading counters through getData()
     * without a check would throw NullPointerException.
     */
    private DataBean data;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        // Null is stored as "", and the getter repeats the check because the field starts null.
        this.msg = null == msg ? "" : msg;
    }

    public String getMsg() {
        return null == this.msg ? "" : msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A static nested type, so it can be created without an enclosing instance. Only time_avg is
     * held as text; the eleven counters are ints, and each reads 0 until its setter runs.
     */
    public static class DataBean {
        /**
         * total_xcs :
         * total_yxdc :
         * total_gdqy :
         * total_share :
         * time_avg :
         * total_start :
         * total_csdc :
         * total_cs :
         * total_gdhx :
         * total_cqy :
         * total_gddc :
         * total_cshx :
         */

        private String time_avg;
        /**
         * No bounds are applied to any counter, so negative values pass through unchanged, and 0
         * looks the same whether set or never supplied.
         */
        private int total_cs;
        private int total_start;
        private int total_xcs;
        private int total_share;
        private int total_csdc;
        private int total_cshx;
        private int total_cqy;
        private int total_gddc;
        private int total_gdhx;
        private int total_gdqy;
        private int total_yxdc;

        public void setTime_avg(String time_avg) {
            // time_avg stays as text, so its format is kept exactly as supplied, and null becomes
            // "".
            this.time_avg = null == time_avg ? "" : time_avg;
        }

        public String getTime_avg() {
            return null == this.time_avg ? "" : time_avg;
        }

        public void setTotal_cs(int total_cs) {
            this.total_cs = total_cs;
        }

        public int getTotal_cs() {
            return total_cs;
        }

        public void setTotal_start(int total_start) {
            this.total_start = total_start;
        }

        public int getTotal_start() {
            return total_start;
        }

        public void setTotal_xcs(int total_xcs) {
            this.total_xcs = total_xcs;
        }

        public int getTotal_xcs() {
            return total_xcs;
        }

        public void setTotal_share(int total_share) {
            this.total_share = total_share;
        }

        public int getTotal_share() {
            return total_share;
        }

        public void setTotal_csdc(int total_csdc) {
            this.total_csdc = total_csdc;
        }

        public int getTotal_csdc() {
            return total_csdc;
        }

        public void setTotal_cshx(int total_cshx) {
            this.total_cshx = total_cshx;
        }

        public int getTotal_cshx() {
            return total_cshx;
        }

        public void setTotal_cqy(int total_cqy) {
            this.total_cqy = total_cqy;
        }

        public int getTotal_cqy() {
            return total_cqy;
        }

        public void setTotal_gddc(int total_gddc) {
            this.total_gddc = total_gddc;
        }

        public int getTotal_gddc() {
            return total_gddc;
        }

        public void setTotal_gdhx(int total_gdhx) {
            this.total_gdhx = total_gdhx;
        }

        public int getTotal_gdhx() {
            return total_gdhx;
        }

        public void setTotal_gdqy(int total_gdqy) {
            this.total_gdqy = total_gdqy;
        }

        public int getTotal_gdqy() {
            return total_gdqy;
        }

        public void setTotal_yxdc(int total_yxdc) {
            this.total_yxdc = total_yxdc;
        }

        public int getTotal_yxdc() {
            return total_yxdc;
        }
    }
}
