/*
 * Holds a status/msg/data response whose data part groups four lists, the first of which holds
 * detail rows of the nested CustomerIntegralDetailDataBean type. The classes only store and return
 * values, with no validation, conversion or defaulting. Every reference field and list stays null
 * until its setter runs, and status stays 0. Callers reach the rows through getData() and then
 * getFract_ls(), and must check each step for null.
 */
package com.landanex.aimi.business.bean.response.integral;

import com.landanex.aimi.business.bean.response.commonEntity.ChDatabean;
import com.landanex.aimi.business.bean.response.commonEntity.TimeDataBean;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;

import java.util.List;

/**
 * Top-level envelope: status is an int, while msg and data are references, so an absent data part
 * shows up as null from getData() rather than as an empty DataBean.
 */
public class CustomerIntegralDetailListResEntity {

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
     * Groups the four lists, and each getter returns the stored list itself, so a caller that
     * changes the returned list changes what every later reader of this DataBean sees.
     */
    public static class DataBean {
        /**
         * Its element type is the nested bean below; this class only carries the other three
         * element types and never inspects them.
         */
        private List<CustomerIntegralDetailDataBean> fract_ls;
        private List<TimeDataBean> day_ls;
        private List<YunShopResEntity> yd_ls;
        private List<ChDatabean> ch_ls;

        public List<CustomerIntegralDetailDataBean> getFract_ls() {
            return fract_ls;
        }

        public void setFract_ls(List<CustomerIntegralDetailDataBean> fract_ls) {
            this.fract_ls = fract_ls;
        }

        public List<TimeDataBean> getDay_ls() {
            return day_ls;
        }

        public void setDay_ls(List<TimeDataBean> day_ls) {
            this.day_ls = day_ls;
        }

        public List<YunShopResEntity> getYd_ls() {
            return yd_ls;
        }

        public void setYd_ls(List<YunShopResEntity> yd_ls) {
            this.yd_ls = yd_ls;
        }

        public List<ChDatabean> getCh_ls() {
            return ch_ls;
        }

        public void setCh_ls(List<ChDatabean> ch_ls) {
            this.ch_ls = ch_ls;
        }

    }

    /**
     * One detail row made of seventeen String fields; any value a caller treats as a number must
     * be parsed by that caller, together with handling null, blank or malformed text.
     */
    public static class CustomerIntegralDetailDataBean {

        private String id;
        private String cpid;
        private String shopid_yd;
        private String type;
        private String uid_cp;
        /**
         * Stored exactly as given; nothing here limits it to a fixed set of values.
         */
        private String in_out;
        private String p;
        private String odid;
        private String odno;
        /**
         * timestr and time_str further down are separate fields with separate accessors, so
         * setting one leaves the other unchanged.
         */
        private String timestr;
        private String atime;
        private String txt;
        private String txt_info;
        private String yun_title;
        /**
         * type and type_title are independent: setting type does not fill type_title, so both must
         * come filled from the source.
         */
        private String type_title;
        private String uid_name;
        private String time_str;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getIn_out() {
            return in_out;
        }

        public void setIn_out(String in_out) {
            this.in_out = in_out;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getOdid() {
            return odid;
        }

        public void setOdid(String odid) {
            this.odid = odid;
        }

        public String getOdno() {
            return odno;
        }

        public void setOdno(String odno) {
            this.odno = odno;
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

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getTxt_info() {
            return txt_info;
        }

        public void setTxt_info(String txt_info) {
            this.txt_info = txt_info;
        }

        public String getYun_title() {
            return yun_title;
        }

        public void setYun_title(String yun_title) {
            this.yun_title = yun_title;
        }

        public String getType_title() {
            return type_title;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }

        public String getUid_name() {
            return uid_name;
        }

        public void setUid_name(String uid_name) {
            this.uid_name = uid_name;
        }

        public String getTime_str() {
            return time_str;
        }

        public void setTime_str(String time_str) {
            this.time_str = time_str;
        }
    }
}
