/*
 * Holds a status, a message and a DataBean whose only content is a list of LsBean rows. Each row
 * is a set of string fields: ids, type and device fields, admtype and admid, in_out, the times,
 * times_pre and times_aft values, text and time strings. All accessors pass values through
 * unchanged and no field has a default, so every value, status included, reads null until set.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import java.util.List;

public class PreCustKijiNumFlowResEntity {

    /**
     * status is a boxed Integer, unlike the int status of the other response classes here, so it
     * can be null; comparing it with == against an int literal unboxes it and throws
     * NullPointerException when unset.
     */
    private Integer status;
    private String msg;
    private DataBean data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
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
         * ls is null until set; code iterating it must check for null, since no empty-list default
         * is supplied.
         */
        private List<LsBean> ls;

        public List<LsBean> getLs() {
            return ls;
        }

        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }

    }

    public static class LsBean {

        private String id;
        private String ownid;
        private String own_type;
        private String type_name;
        private String timesid;
        private String devid;
        private String type_dev;
        private String admtype;
        private String admid;
        private String in_out;
        /**
         * times, times_pre and times_aft are three independent strings; nothing here computes one
         * from the others or checks them against in_out, so each must be parsed and checked by the
         * caller before use.
         */
        private String times;
        private String times_pre;
        private String times_aft;
        private String txt;
        /**
         * timestr, atime, etime and atime_txt are separate time strings with no conversion between
         * them; unlike ChangeNoteBean.atime_txt, atime_txt here returns null rather than an empty
         * string when unset.
         */
        private String timestr;
        private String atime;
        private String etime;
        private String atime_txt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwnid() {
            return ownid;
        }

        public void setOwnid(String ownid) {
            this.ownid = ownid;
        }

        public String getOwn_type() {
            return own_type;
        }

        public void setOwn_type(String own_type) {
            this.own_type = own_type;
        }

        public String getTimesid() {
            return timesid;
        }

        public void setTimesid(String timesid) {
            this.timesid = timesid;
        }

        public String getDevid() {
            return devid;
        }

        public void setDevid(String devid) {
            this.devid = devid;
        }

        public String getType_dev() {
            return type_dev;
        }

        public void setType_dev(String type_dev) {
            this.type_dev = type_dev;
        }

        public String getAdmtype() {
            return admtype;
        }

        public void setAdmtype(String admtype) {
            this.admtype = admtype;
        }

        public String getAdmid() {
            return admid;
        }

        public void setAdmid(String admid) {
            this.admid = admid;
        }

        public String getIn_out() {
            return in_out;
        }

        public void setIn_out(String in_out) {
            this.in_out = in_out;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getTimes_pre() {
            return times_pre;
        }

        public void setTimes_pre(String times_pre) {
            this.times_pre = times_pre;
        }

        public String getTimes_aft() {
            return times_aft;
        }

        public void setTimes_aft(String times_aft) {
            this.times_aft = times_aft;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }
    }
}
