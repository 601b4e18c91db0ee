/*
 * Models a response made of a status code, a message and a DataBean of five lists: one list of
 * EventLsBean events and four lists of small two-field rows. The outer class and every nested
 * class implement Serializable, so a whole response can go through Java serialization as long as
 * the list objects stored in it are serializable too. No getter guards null, so each list and
 * String field reads null until its setter is called, and the int fields read 0.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import java.io.Serializable;
import java.util.List;

/**
 * Function:活动列表
 */

public class SecondKillActivityListResEntity implements Serializable {

    /**
     * Primitive int, so it reads 0 until set.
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
     * Each of the five lists is stored and returned by reference; a caller that adds to a returned
     * list changes this DataBean too, and a list never set reads null rather than empty.
     */
    public static class DataBean implements Serializable {

        private List<EventLsBean> event_ls;
        private List<YdLsBean> yd_ls;
        private List<StatusLsBean> status_ls;
        private List<GroupLsBean> group_ls;
        private List<MtimeBean> mtime;

        public List<EventLsBean> getEvent_ls() {
            return event_ls;
        }

        public void setEvent_ls(List<EventLsBean> event_ls) {
            this.event_ls = event_ls;
        }

        public List<YdLsBean> getYd_ls() {
            return yd_ls;
        }

        public void setYd_ls(List<YdLsBean> yd_ls) {
            this.yd_ls = yd_ls;
        }

        public List<StatusLsBean> getStatus_ls() {
            return status_ls;
        }

        public void setStatus_ls(List<StatusLsBean> status_ls) {
            this.status_ls = status_ls;
        }

        public List<GroupLsBean> getGroup_ls() {
            return group_ls;
        }

        public void setGroup_ls(List<GroupLsBean> group_ls) {
            this.group_ls = group_ls;
        }

        public List<MtimeBean> getMtime() {
            return mtime;
        }

        public void setMtime(List<MtimeBean> mtime) {
            this.mtime = mtime;
        }


    }

    /**
     * One row of event_ls. It has every field of SecondKillActivityInfoResEntity.InfoBean except
     * time_f1_id and time_p_ids, and its price is an int instead of a String.
     */
    public static class EventLsBean implements Serializable {

        private String id;
        private String shopid_yd;
        private String title;
        private String groupid;
        private String num_od_max;
        private String atime_txt;
        private String od_num;
        private String timestr;
        private String timestr_f;
        private String timestr_t;
        private String atime;
        private String etime;
        private String time_f1;
        private String time_t1;
        private String time_f2;
        private String time_t2;
        private String txt;
        private String num_mh_int;
        private String num_gd_int;
        private String status_tit;
        /**
         * Held as text; if it is compared with StatusLsBean.id, which is an int, one side needs
         * converting, for example String.valueOf(1) matched against "1".
         */
        private String status;
        private String sp_name;
        private String group_name;
        private String ms_num;
        private String timestr_p;
        private String day_title;
        private String cc_title;
        private String timeck_txt;
        /**
         * The only non-String field of EventLsBean; as a primitive it reads 0 when no price was
         * set, so 0 cannot be told apart from a missing value.
         */
        private int price;

        /**
         * A String id, so two events compare equal by id only through equals, not ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        /**
         * num_od_max, num_mh_int and num_gd_int are text; reading them as numbers through
         * Integer.parseInt throws NumberFormatException on null or empty input.
         */
        public String getNum_od_max() {
            return num_od_max;
        }

        public void setNum_od_max(String num_od_max) {
            this.num_od_max = num_od_max;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public String getOd_num() {
            return od_num;
        }

        public void setOd_num(String od_num) {
            this.od_num = od_num;
        }

        /**
         * timestr and its _f, _t and _p variants are separate raw strings; no accessor here
         * derives one from another, so each must be set on its own.
         */
        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getTimestr_f() {
            return timestr_f;
        }

        public void setTimestr_f(String timestr_f) {
            this.timestr_f = timestr_f;
        }

        public String getTimestr_t() {
            return timestr_t;
        }

        public void setTimestr_t(String timestr_t) {
            this.timestr_t = timestr_t;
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

        public String getTime_f1() {
            return time_f1;
        }

        public void setTime_f1(String time_f1) {
            this.time_f1 = time_f1;
        }

        public String getTime_t1() {
            return time_t1;
        }

        public void setTime_t1(String time_t1) {
            this.time_t1 = time_t1;
        }

        public String getTime_f2() {
            return time_f2;
        }

        public void setTime_f2(String time_f2) {
            this.time_f2 = time_f2;
        }

        public String getTime_t2() {
            return time_t2;
        }

        public void setTime_t2(String time_t2) {
            this.time_t2 = time_t2;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getNum_mh_int() {
            return num_mh_int;
        }

        public void setNum_mh_int(String num_mh_int) {
            this.num_mh_int = num_mh_int;
        }

        public String getNum_gd_int() {
            return num_gd_int;
        }

        public void setNum_gd_int(String num_gd_int) {
            this.num_gd_int = num_gd_int;
        }

        public String getStatus_tit() {
            return status_tit;
        }

        public void setStatus_tit(String status_tit) {
            this.status_tit = status_tit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSp_name() {
            return sp_name;
        }

        public void setSp_name(String sp_name) {
            this.sp_name = sp_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getMs_num() {
            return ms_num;
        }

        public void setMs_num(String ms_num) {
            this.ms_num = ms_num;
        }

        public String getTimestr_p() {
            return timestr_p;
        }

        public void setTimestr_p(String timestr_p) {
            this.timestr_p = timestr_p;
        }

        public String getDay_title() {
            return day_title;
        }

        public void setDay_title(String day_title) {
            this.day_title = day_title;
        }

        public String getCc_title() {
            return cc_title;
        }

        public void setCc_title(String cc_title) {
            this.cc_title = cc_title;
        }

        public String getTimeck_txt() {
            return timeck_txt;
        }

        public void setTimeck_txt(String timeck_txt) {
            this.timeck_txt = timeck_txt;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }

    /**
     * A two-field row of yd_ls that uses name where the other row types use title, so code
     * handling all four row types cannot read them through the same accessor.
     */
    public static class YdLsBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Row of status_ls; its id is a primitive int, unlike the String ids of YdLsBean, GroupLsBean
     * and MtimeBean, and it reads 0 when never set.
     */
    public static class StatusLsBean implements Serializable {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Row of group_ls with a String id and title, so its id compares with other String values
     * through equals without any conversion.
     */
    public static class GroupLsBean implements Serializable {

        private String id;
        private String title;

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
    }

    /**
     * Row of the mtime list, shaped like GroupLsBean with a String id and title, both null until
     * set.
     */
    public static class MtimeBean implements Serializable {

        private String id;
        private String title;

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
    }
}
